/*
 * Checks TextFormatter's compact counts with K, M and B units, its shortening of long text, and
 * the language query parameter it builds from the app language set through MultiLanguages.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import com.hjq.language.MultiLanguages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TextFormatterTest {

    @Test
    public void countsKeepThreeDigitsAndAUnit() {
        // Values of a thousand or more are divided down to a unit and cut, not rounded, to two
        // decimals. So 4567 becomes 4.56K, 1234567 becomes 1.23M and 9876543210 becomes 9.87B.
        assertEquals("999", TextFormatter.INSTANCE.formatCount(999));
        assertEquals("4.56K", TextFormatter.INSTANCE.formatCount(4567));
        assertEquals("12.34K", TextFormatter.INSTANCE.formatCount(12345));
        assertEquals("1.23M", TextFormatter.INSTANCE.formatCount(1234567));
        assertEquals("9.87B", TextFormatter.INSTANCE.formatCount(9876543210L));
        // Non-numeric text counts as 0, and numeric text is formatted like the number it holds.
        assertEquals("0", TextFormatter.INSTANCE.formatCountString("12a"));
        assertEquals("4.56K", TextFormatter.INSTANCE.formatCountString("4567"));
    }

    @Test
    public void longTextIsShortenedToNineCharactersAndDots() {
        // Text of eleven characters keeps its first nine plus two dots, while exactly ten
        // characters is kept whole.
        assertEquals("abcdefghi..", TextFormatter.INSTANCE.shortenText("abcdefghijk"));
        assertEquals("abcdefghij", TextFormatter.INSTANCE.shortenText("abcdefghij"));
        assertEquals("", TextFormatter.INSTANCE.shortenText(null));
    }

    @Test
    public void languageParamFollowsTheAppLanguage() {
        AppGlobals.appContext = RuntimeEnvironment.getApplication();
        MultiLanguages.setAppLanguage(AppGlobals.appContext, new Locale("ar"));
        // The separator depends on the URL: & when it already has a query, ? when it has none.
        // Empty input gives an empty string.
        assertEquals("&appLanguage=ar", TextFormatter.INSTANCE.appendLanguageParam("page?a=1"));
        assertEquals("?appLanguage=ar", TextFormatter.INSTANCE.appendLanguageParam("page"));
        assertEquals("", TextFormatter.INSTANCE.appendLanguageParam(""));
    }
}
