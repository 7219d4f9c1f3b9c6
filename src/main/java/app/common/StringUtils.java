/*
 * Static string and resource helpers: a small text serializer for nested lists and maps with
 * matching parsers, wrappers that turn resource or parsing exceptions into fixed defaults, locale
 * tag mapping, number formatting and UTF-8 aware truncation. The serializer marks lists with a
 * leading L and maps with M and separates items with the three separator constants, which the
 * parsers split on again. Every resource helper reads through AppGlobals.appContext, so that
 * context has to be set first; otherwise the exception is caught and the default is returned.
 */
package app.common;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.LanguageUtils;

import androidx.annotation.StringRes;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.TextBuilder;

public class StringUtils {
    /**
     * Ends every list item, and also separates a map key from a nested list or map value.
     */
    public static final String LIST_SEPARATOR = "#";
    /**
     * Ends each map entry; deserializeMap escapes it before splitting because | is a regex
     * metacharacter.
     */
    public static final String MAP_ENTRY_SEPARATOR = "|";
    public static final String KEY_VALUE_SEPARATOR = "=";

    /**
     * Writes L, then each non-null element followed by #, recursing into nested lists and maps:
     * [a, b] gives La#b#, and [a, [b]] gives La#Lb##. A null or empty list yields just L.
     */
    public static String serializeList(List<?> list){
        final StringBuffer stringBuffer = new StringBuffer();
        String s;
        if(list!=null){
            if(list.size()>0){
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i)!=null && list.get(i)!=""){
                        if(list.get(i) instanceof List){
                            s = serializeList((List<?>) list.get(i));
                            stringBuffer.append(s);
                        }else if(list.get(i) instanceof Map){
                            s = serializeMap((Map<?, ?>) list.get(i));
                            stringBuffer.append(s);
                        }else{
                            stringBuffer.append(list.get(i));
                        }
                        stringBuffer.append(LIST_SEPARATOR);
                    }
                }
            }
        }
        return "L"+stringBuffer.toString();
    }

    /**
     * Writes M, then one entry per non-null key in the map's iteration order: plain values as
     * key=value|, nested lists or maps as key#<nested>|, so {k=v} gives Mk=v|.
     */
    public static String serializeMap(Map<?, ?> map){
        String s;
        final StringBuilder stringBuilder = new StringBuilder();
        Set<?> set = map.keySet();
        for(Object key:set){
            if(key==null)
                continue;
            Object value = map.get(key);
            if(value instanceof List){
                stringBuilder.append(key.toString());
                stringBuilder.append(LIST_SEPARATOR);
                s = serializeList((List<?>) value);
            }else if(value instanceof Map){
                stringBuilder.append(key.toString());
                stringBuilder.append(LIST_SEPARATOR);
                s = serializeMap((Map<?, ?>) value);
            }else{
                stringBuilder.append(key.toString());
                stringBuilder.append(KEY_VALUE_SEPARATOR);
                s = value.toString();
            }
            stringBuilder.append(s);
            stringBuilder.append(MAP_ENTRY_SEPARATOR);
        }
        return "M"+stringBuilder.toString();
    }

    /**
     * Only null, the empty string, a single space and the literal text null count as not
     * meaningful; two spaces or a tab pass.
     */
    public static boolean isMeaningful(String aStr) {
        if (aStr == null || TextUtils.equals("", aStr)
                || TextUtils.equals(" ", aStr)
                || TextUtils.equals("null", aStr)) {
            return false;
        }
        return true;
    }

    /**
     * 不要使用这个方法，会对emoji 这类场景有BUG
     */
    @Deprecated
    public static List<Object> stringToCharList(String output){
        // Works per UTF-16 char, so a character outside the BMP becomes two entries; null or empty
        // input returns null, not an empty list.
        if(TextUtils.isEmpty(output))
            return null;
        int length = output.length();
        List<Object> list = new ArrayList<>();
        for(int i=0;i<length;i++){
            list.add(output.charAt(i));
        }

        return list;
    }

    /**
     * Drops the leading marker, splits on #, skips empty tokens and parses tokens starting with M
     * or L recursively, so La#b# gives [a, b]; null or empty input returns null.
     */
    @Deprecated
    public static List<Object> deserializeList(String string){
        if(string==null || string.equals("")){
            return  null;
        }
        string = string.substring(1);
        final ArrayList<Object> list = new ArrayList<>();
        final String[] splits = string.split(LIST_SEPARATOR);
        for (String str : splits) {
            if (str.isEmpty()) {
                continue;
            }
            Object object = str;
            if (str.charAt(0) == 'M') {
                object = deserializeMap(str);
            } else if (str.charAt(0) == 'L') {
                object = deserializeList(str);
            }
            list.add(object);
        }
        return list;
    }

    /**
     * Drops the leading marker, splits entries on an escaped |, and keeps only entries containing
     * = whose first two parts become key and value, so Mk=v| gives {k=v}; an entry with no = is
     * skipped, and a repeated key keeps the later value.
     */
    @Deprecated
    public static Map<String,Object> deserializeMap(String string){
        if(string==null||string.equals("")){
            return null;
        }
        string = string.substring(1);
        final HashMap<String, Object> map = new HashMap<>();
        final String[] entrySplits = string.split("\\"+ MAP_ENTRY_SEPARATOR);
        for (String entrySplit : entrySplits) {
            String[] pairs = entrySplit.split(KEY_VALUE_SEPARATOR);
            if(pairs.length>=2){
                String key = pairs[0];
                String valueStr = pairs[1];
                Object object = valueStr;

                if(valueStr.charAt(0)=='M'){
                    object = deserializeMap(valueStr);
                }else if(valueStr.charAt(0)=='L'){
                    object = deserializeList(valueStr);
                }


                map.put(key,object);
            }

        }


        return map;
    }

    /**
     * 将字符串里的全角转为半角
     *
     * @param input 输入字符串
     * @return 转换后的字符串
     */
    public static String toHalfWidth(String input) {
        // Maps the ideographic space U+3000 to an ASCII space and shifts fullwidth forms U+FF01 to
        // U+FF5E down by 65248 (0xFEE0) onto U+0021 to U+007E, e.g. fullwidth A U+FF21 becomes
        // U+0041; other chars are unchanged.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);

    }

    public static String getLocaleTag() {
        String languagetag = "";
        // Only the lowercased language code of the app's locale is switched on; unlisted languages
        // fall back to en-US, and both id and the older in code map to id-ID.
        String language = LanguageUtils.getAppContextLanguage().getLanguage();
        language = language.toLowerCase();
        switch (language) {

            case "cn":
            case"zh-cn":
            case "zh":
                languagetag = "zh-CN";
                break;

            case "bn":
                languagetag = "bn-BD";
                break;
            case "tr":
                languagetag = "tr-TR";
                break;
            case "hi":
                languagetag = "hi-IN";
                break;
            case "th":
                languagetag = "th-TH";
                break;
            case "ur":
                languagetag = "ur-PK";
                break;
            case "id":
            case "in":
                languagetag = "id-ID";
                break;
            case "ar":
                languagetag = "ar-SA";
                break;
            default:
                languagetag = "en-US";
                break;
        }
        return languagetag;
    }

    public static String formatDouble(double num){
        String number = "";
        try {
            // Uses the default locale, so the decimal separator and digits follow it; 3.14159
            // gives 3.14. An empty string comes back only if formatting throws.
            number = String.format("%.2f", num);
        }catch (Exception e){
            e.printStackTrace();
        }
        return number;
    }

    public static String formatFloat(float num){
        String number = "";
        try {
            // Same locale-dependent two-decimal output as formatDouble.
            number = String.format("%.2f", num);
        }catch (Exception e){
            e.printStackTrace();
        }
        return number;
    }

    /**
     * Eight independent digits 0-9, so the result always has 8 characters and may start with 0.
     */
    public static String generateRandomDigits() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public static int getColorSafe(int color){
        try {
            // Any failure, such as an unknown id or a missing app context, returns Color.BLACK
            // without logging.
            return AppGlobals.appContext.getResources().getColor(color);
        }catch (Exception e){
        }
        return Color.BLACK;
    }

    public static ColorStateList getColorStateListSafe(int color){
        ColorStateList stateList = null;
        try {
            // Returns null on failure, so callers must handle a missing list.
            stateList =  AppGlobals.appContext.getResources().getColorStateList(color);
        }catch (Exception e){
            e.printStackTrace();
        }
        return stateList;
    }

    public static float getDimensionSafe(int id){
        try {
            // Dimension in px for the current display metrics, or 0 on failure.
            return AppGlobals.appContext.getResources().getDimension(id);
        }catch (Exception e){
        }
        return 0;
    }

    public static Drawable getDrawableSafe(int id){
        Drawable drawable = null;
        try {
            drawable =  AppGlobals.appContext.getResources().getDrawable(id);
        }catch (Exception e){
            e.printStackTrace();
        }
        return drawable;
    }

    public static int getMipmapId(int id){
        try {
            // Looks up a mipmap resource whose name is the decimal text of id in the app package;
            // getIdentifier gives 0 when none exists, the same value returned on failure.
            return AppGlobals.appContext.getResources().getIdentifier(id+"", "mipmap", AppGlobals.appContext.getPackageName());
        }catch (Exception e){
        }
        return 0;
    }

    public static String getStringSafe(int resId){
        try{
            // Empty string when the id is unknown or the context is unavailable.
            return AppGlobals.appContext.getString(resId);
        }catch (Exception e){
        }
        return "";
    }

    public static String getString(@StringRes int resId){
        return getStringSafe(resId);
    }

    public static String formatString(@StringRes int resId, Object... objects){
        return getFormattedString(resId, objects);
    }

    public static String getFormattedString(@StringRes int resId, Object... objects){
        try{
            // Formats with the given arguments; a missing resource or an argument that does not
            // fit the format gives an empty string.
            return AppGlobals.appContext.getString(resId, objects);
        }catch (Exception e){
        }
        return "";
    }

    public static int parseIntSafe(String str){
        int error = 0;
        try{
            // Null, non-numeric text, surrounding spaces and values outside int range all give 0,
            // so 0 cannot be told apart from a failed parse.
            error = Integer.valueOf(str);
        }catch (Exception e){
        }
        return error;
    }

    public static Long parseLongBoxed(String s1) {
        // Never returns null: a failed parse leaves the boxed 0.
        Long num = 0L;
        try {
            num = Long.valueOf(s1);
        } catch (Exception e) {

        }
        return num;
    }

    /**
     * Only null, empty or exactly one space counts as blank; two spaces do not.
     */
    public static boolean isBlank(String str){
        return (TextUtils.isEmpty(str) || TextUtils.equals(" ", str));
    }

    public static String replaceByRegex(String str, String regex, String replacement) {
        // The pattern is compiled on every call, and the replacement follows Matcher.replaceAll
        // rules, so $ and backslash in it must be escaped to be taken literally.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.replaceAll(replacement);
    }

    public static String buildCustomDomainUrl(String webUrl, String domainUrl) {
        // A missing webUrl or domainUrl returns webUrl unchanged.
        if (webUrl == null || webUrl.isEmpty() || domainUrl == null || domainUrl.isEmpty()) {
            return webUrl;
        }
        //  删除原 URL 的主机部分，只保留路径部分
        String path = webUrl.replaceFirst("https?://[^/]+", "");
        // The regex strips the http or https scheme and the host, with any port, up to the first
        // slash, keeping path and query; a webUrl without that prefix is passed on whole.
        // domainUrl and the remainder go to TextBuilder.concat.
        return TextBuilder.concat(domainUrl, path);
    }

    public static Integer parseIntegerSafe(String str){
        int error = 0;
        try{
            // Boxed form of the same parse as parseIntSafe; every failure gives 0.
            error = Integer.parseInt(str);
        }catch (Exception e){
        }
        return error;
    }

    public static Long parseLongSafe(String str){
        long result = 0;
        try{
            // Null, non-numeric or out-of-range text gives 0.
            result = Long.parseLong(str);
        }catch (Exception e){
        }
        return result;
    }

    public static String truncateToUtf8Bytes(String str, int maxBytes) {
        // Null or empty input comes back as is; a maxBytes of 0 or less yields an empty string.
        if (str == null || str.isEmpty()) {
            return str;
        }

        int byteCount = 0;
        int length = 0;
        // Steps by code point so a surrogate pair is never split, adds each code point's UTF-8
        // length and stops before the first that would pass maxBytes: a, é and an emoji cost 1, 2
        // and 4 bytes, so with maxBytes 4 it stops at 3 and returns aé.
        for (int i = 0; i < str.length(); i += Character.charCount(str.codePointAt(i))) {
            int c = str.codePointAt(i);
            String charStr = new String(Character.toChars(c));
            byte[] charBytes = charStr.getBytes(StandardCharsets.UTF_8);
            int charByteCount = charBytes.length;

            if (byteCount + charByteCount <= maxBytes) {
                byteCount += charByteCount;
                length = i + Character.charCount(c);
            } else {
                break;
            }
        }
        return str.substring(0, length);
    }
}
