package com.calriria.ddqs.customer.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting of timestamps in milliseconds.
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
}
