package com.bumptech.glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day bounds and formatting of timestamps in seconds, in the device's time zone, under the short
 * name the app's code calls them by. Not part of Glide.
 */
public final class f_2 {
    private f_2() {
    }

    /** Start of the day holding {@code seconds}, in seconds. */
    public static long h(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /** Last second of the day holding {@code seconds}. */
    public static long g(long seconds) {
        return h(seconds) + 24 * 3600 - 1;
    }

    /** {@code seconds} in the given date pattern. */
    public static String n(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }
}
