/*
 * Checks NumberUtils's rounding and formatting. The default locale is switched for the whole class
 * in @BeforeClass and put back in @AfterClass, so other tests in the same JVM keep their own
 * locale.
 */
package app.utils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

/**
 * Runs with a German default locale, set before NumberUtils's formats are made, so they write a
 * comma for the decimal point.
 */
public class NumberUtilsTest {
    private static Locale saved;

    @BeforeClass
    public static void commaLocale() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
    }

    @AfterClass
    public static void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void roundsAndTrimsUnderACommaLocale() {
        // 1.23456 to four places is 1.2346, because the fifth digit 6 rounds up; a delta of 0
        // demands the exact double.
        assertEquals(1.2346, NumberUtils.roundFourDecimals(1.23456), 0);
        // The expected text is "3", with neither "3,8" nor "3.8", so for 3.75 the result carries
        // no decimal separator under a comma locale.
        assertEquals("3", NumberUtils.formatOneDecimalTrimmed(3.75));
    }

    @Test
    public void ceilingKeepsAValueThatHasTwoPlaces() {
        // 1.1 × 100 is 110.00000000000001 as a double, and a plain ceiling of that would give
        // 1.11; 1.1 must stay 1.1.
        assertEquals(1.1, NumberUtils.ceilTwoDecimals(1.1), 0);
        // 1.231 × 100 = 123.1, whose ceiling is 124, so the result is 1.24.
        assertEquals(1.24, NumberUtils.ceilTwoDecimals(1.231), 0);
    }
}
