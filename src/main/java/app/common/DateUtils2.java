/*
 * Converts between epoch-millisecond timestamps, Date objects and text in many fixed patterns, and
 * turns second counts into clock-style duration strings. Every method builds a new
 * SimpleDateFormat on each call, so no formatter state is shared between calls or threads. The
 * today and now helpers that set a fixed GMT+08 zone give the same calendar fields on any device,
 * while the formatters taking a timestamp use the device's default zone. The parsers and
 * formatThousands catch failures and return a fallback value instead of throwing.
 */
package app.common;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import log.Logger;

public class DateUtils2 {


    public static String formatDateTimeDot(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd/HH:mm", Locale.getDefault());
        return sdf.format(date);
    }


    /**
     * No locale is given, so the device default applies; a null mDate fails when it is unboxed for
     * the Date constructor.
     */
    public static String formatDateFromLong(Long mDate) {    //获取指定格式的时间
        Date date = new Date(mDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String format = simpleDateFormat.format(date);
        return format;
    }

    /**
     * The English three-letter month abbreviation comes first, which is the exact shape
     * parseDateMonEn reads back.
     */
    public static String formatDateMonEn(Long mDate) {    //获取指定格式的时间
        Date date = new Date(mDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM-dd-yyyy", Locale.ENGLISH);
        String format = simpleDateFormat.format(date);
        return format;
    }

    public static Date toDate(Long mDate) {
        return new Date(mDate);
    }

    public static String formatThousands(String str) {
        if (TextUtils.isEmpty(str))
            return "";

        try {
            // Strings of at most three characters are returned as they are. Longer ones are parsed
            // as a double and regrouped, so "1234567" becomes "1,234,567" with the default
            // locale's grouping symbol.
            if (str.length() < 4)
                return str;
            // The pattern has no fraction digits, so "1234.56" comes out as "1,235". Non-numeric
            // input lands in the catch and the original string is returned.
            DecimalFormat formatter = new DecimalFormat(",###");
            String balanceText = formatter.format(Double.parseDouble(str));
            return balanceText;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * The result is midnight of that day in the device's default zone. On null or unparseable
     * input the exception is printed and 0 is returned.
     */
    public static Long parseDateDash(String str) {
        long date = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = simpleDateFormat.parse(str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Follows the same contract as parseDateDash, but reads the English month-first form that
     * formatDateMonEn writes.
     */
    public static Long parseDateMonEn(String str) {
        long date = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM-dd-yyyy", Locale.ENGLISH);
            date = simpleDateFormat.parse(str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String daysSince(long givenTimestamp) {
        long currentTimestamp = System.currentTimeMillis();
        long differenceInMillis = currentTimestamp - givenTimestamp;
        // toDays truncates, so 47 hours counts as 1 day.
        long differenceInDays = TimeUnit.MILLISECONDS.toDays(differenceInMillis);
        Logger.i("距离给定时间戳的天数: " + differenceInDays);
        // Only counts above 1 take the plural, so 0 and 1 both read "day". A timestamp in the
        // future gives a negative count.
        return differenceInDays > 1 ? differenceInDays + " days" : differenceInDays + " day";
    }

    // 方法来计算年龄
    public static int getAge(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        // Throws when birthDay lies after the current instant.
        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Starts from the plain year difference and subtracts one if this year's birthday has not
        // come yet, either because the month is earlier or because the month matches and the day
        // is earlier. With years 30 apart and a birthday of month 5 day 20, month 5 day 19 gives
        // 29 and day 20 gives 30.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }


    public static String getTodayUnderscore() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
        // The fixed GMT+08 zone makes the date string the same on every device at a given instant,
        // whatever its own zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String date = simpleDateFormat.format(new Date());
        return date;
    }

    public static String formatDate(java.util.Date mDate) {    //获取指定格式的时间
        // Uses the device's default zone, unlike getTodayDate.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String format = simpleDateFormat.format(mDate);
        return format;
    }

    //将秒数转成mm:ss格式 数据太高不适用
    public static String formatSecondsMmSs(int mSec) {
        // Minutes are not capped and there is no hour field, so 3725 seconds gives "62:05".
        int sec = mSec % 60;
        int min = mSec / 60;
        String minStr = min < 10 ? "0" + min : (min + "");
        String secStr = sec < 10 ? "0" + sec : (sec + "");
        return minStr + ":" + secStr;
    }

    public static String formatNow(String format) {    //获取指定格式的时间
        // format can be any SimpleDateFormat pattern; an invalid one makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }

    public static String getTodayDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Uses the same GMT+08 rule as getTodayUnderscore. getDayOfMonth, getMonth and getYear
        // each return one field from that zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String date = simpleDateFormat.format(new Date());
        return date;
    }

    //get day of month in GMT+08, dd
    public static String getDayOfMonth() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String date = simpleDateFormat.format(new Date());
        return date;
    }

    public static String getMonth() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String date = simpleDateFormat.format(new Date());
        return date;
    }

    public static String getYear() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String date = simpleDateFormat.format(new Date());
        return date;
    }

    public static String getNowDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());
        // Formats the current instant in GMT+08, while formatDateTimeSeconds formats a given
        // timestamp in the device's zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return simpleDateFormat.format(new Date());
    }

    public static String formatHms(long durationInSeconds) {
        long seconds = durationInSeconds % 60;
        long minutes = (durationInSeconds / 60) % 60;
        // Hours are not wrapped at 24, so 90061 seconds gives "25:01:01".
        long hours = durationInSeconds / 3600;
        String secondsStr = (seconds < 10) ? "0" + seconds : "" + seconds;
        String minutesStr = (minutes < 10) ? "0" + minutes : "" + minutes;
        String hoursStr = (hours < 10) ? "0" + hours : "" + hours;
        return hoursStr + ":" + minutesStr + ":" + secondsStr;
    }

    public static String formatDurationMinSec(int time) {
        // Minutes and seconds take prime and double-prime marks, so 125 gives 02'05''. Minutes are
        // not capped.
        int min  = time / 60;
        int sec  = time % 60;
        String result = (min < 10 ? "0" + min : "" + min) + "'"
                + (sec < 10 ? "0" + sec : "" + sec) + "''";
        return result;
    }

    public static String formatDurationShort(int time) {
        int sec = time % 60;
        int min = time / 60;
        String minResult;
        // Any duration of 60 minutes or more shows ">60" in place of the minutes, so 3605 gives
        // >60'05''.
        if (min < 10) {
            minResult = "0" + min;
        } else if (min >= 10 && min < 60) {
            minResult = "" + min;
        } else {
            minResult = ">60";
        }
        String result = minResult + "'" + (sec < 10 ? "0" + sec : "" + sec) + "''";
        return result;
    }

    public static String formatHours(long timeInSeconds) {
        long min = timeInSeconds / 60;
        // sec here holds the minutes past the whole hours, not seconds. The seconds under a full
        // minute are dropped by the first division.
        long sec = min % 60;
        double result;
        long hour = min / 60;
        // Gives hours as a decimal: 5400 seconds gives min 90, hour 1 and remainder 30, so result
        // is 1.5 before it is passed to ErrorLog.format.
        result = hour + (sec / 60.0);
        return ErrorLog.format(result);

    }

    public static String formatDateTimeSeconds(long time) {
        // This and the formatters below all read the timestamp in the device's default zone and
        // locale.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(date);
    }

    public static String formatDateChinese(long time) {
        Date date = new Date(time);
        // The Chinese year, month and day characters are literal text in the pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd号 HH:mm", Locale.getDefault());
        return sdf.format(date);
    }

    public static String formatDateSlash(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        return sdf.format(date);
    }

    public static String formatDateSlashDay(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        return sdf.format(date);
    }

    public static String formatTimeHm(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return sdf.format(date);
    }

    public static String formatMonthDayTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        return sdf.format(date);
    }

    public static String formatDateDash(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(date);
    }

    public static String formatHour12(long time) {
        Date date = new Date(time);
        // The English locale fixes the marker as AM or PM and the hour is not padded, so 15:00
        // gives "3 PM".
        SimpleDateFormat sdf = new SimpleDateFormat("h a", Locale.ENGLISH);
        return sdf.format(date);
    }
}
