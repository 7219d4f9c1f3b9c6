/*
 * Checks the DateUtils2 formatters for durations, thousands grouping, age and days elapsed, using
 * fixed inputs and values taken from the current clock. Only the thousands test changes the
 * default locale, pinning it to US so the group separator is a comma.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DateUtils2Test {

    @Test
    public void durationsArePaddedToTwoDigits() {
        // 65 seconds is 1 minute 5 seconds, and both fields are padded to two digits. 3725 seconds
        // is 1 hour, 2 minutes and 5 seconds, and the hours are padded even when they are zero.
        assertEquals("01:05", DateUtils2.formatSecondsMmSs(65));
        assertEquals("01:02:05", DateUtils2.formatHms(3725));
        assertEquals("00:00:09", DateUtils2.formatHms(9));
    }

    @Test
    public void minSecDurationShowsMinutesThenSeconds() {
        // 125 seconds is 2 minutes 5 seconds, marked with one and then two apostrophes.
        assertEquals("02'05''", DateUtils2.formatDurationMinSec(125));
    }

    @Test
    public void thousandsGroupOnlyFromFourDigits() {
        // The separator comes from the default locale, so the locale is fixed before the commas
        // are asserted.
        Locale.setDefault(Locale.US);
        assertEquals("1,234,567", DateUtils2.formatThousands("1234567"));
        assertEquals("999", DateUtils2.formatThousands("999"));
        // Null gives an empty string, and text that is not all digits comes back unchanged.
        assertEquals("", DateUtils2.formatThousands(null));
        assertEquals("12ab", DateUtils2.formatThousands("12ab"));
    }

    @Test
    public void ageCountsOnlyBirthdaysAlreadyReached() {
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.YEAR, -20);
        // The date is twenty years ago plus one day, so the twentieth birthday is still tomorrow
        // and the age is 19. Moving two days back puts the birthday in the past.
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(19, DateUtils2.getAge(birthday.getTime()));
        birthday.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(20, DateUtils2.getAge(birthday.getTime()));
    }

    @Test
    public void daysSinceUsesPluralAboveOne() {
        long day = 24L * 60 * 60 * 1000;
        // The extra second keeps the elapsed time past a whole number of days, so a few
        // milliseconds between this line and the call cannot drop the count.
        assertEquals("3 days", DateUtils2.daysSince(System.currentTimeMillis() - 3 * day - 1000));
        assertEquals("1 day", DateUtils2.daysSince(System.currentTimeMillis() - day - 1000));
    }
}
