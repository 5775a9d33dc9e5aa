package com.calriria.ddqs.customer.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting of timestamps in milliseconds, and day bounds of timestamps in seconds, in the device's
 * time zone.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static String getTime(long millis) {
        return stampToDateString(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /** {@code stamp} is milliseconds, as a number or numeric text; anything else gives "". */
    public static String stampToDateString(Object stamp, String pattern) {
        long millis;
        try {
            millis = Long.parseLong(String.valueOf(stamp));
        } catch (NumberFormatException e) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Start of the day holding {@code seconds}, in seconds. */
    public static long startOfDay(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /** Last second of the day holding {@code seconds}. */
    public static long endOfDay(long seconds) {
        return startOfDay(seconds) + 24 * 3600 - 1;
    }
}
