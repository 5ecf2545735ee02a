/*
 * Fills the mm and ss placeholders of a caller's pattern with minutes and seconds worked out from
 * a millisecond count.
 */
package app.utils;

import java.util.Locale;

public class DateUtils {

    /**
     * Formats a duration, not a time of day: "mm" gives the whole minutes, "ss" the seconds left
     * over, two digits at least, so 1,500,000 ms give 25:00 and 90 minutes 90:00.
     */
    public static String formatMillis(long millis, String pattern) {
        // Integer division drops the leftover milliseconds, e.g. 61,999 ms gives 61 s, shown as
        // 01:01. Locale.US keeps the digits ASCII.
        long seconds = millis / 1000;
        return pattern.replace("mm", String.format(Locale.US, "%02d", seconds / 60))
                .replace("ss", String.format(Locale.US, "%02d", seconds % 60));
    }
}
