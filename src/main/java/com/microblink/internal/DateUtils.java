/*
 * Formats and parses dates with US-locale patterns, either a caller-supplied pattern or one of
 * three shared formatters for date with time, date only and time only. Every method catches any
 * exception, logs it and returns null, or false for within24Hours, so callers must check results
 * rather than expect exceptions.
 */
package com.microblink.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    private static final String TAG = "DateUtils";

    private static final SimpleDateFormat LONG_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US);
    private static final SimpleDateFormat SHORT_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    private static final SimpleDateFormat SHORT_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.US);

    private static final int SECONDS_IN_DAY = 86400000; //1000ms * 60s * 60min * 24h

    private DateUtils() {}

    @Nullable
    public static String dateToString(@NonNull String pattern, @NonNull Date date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            return sdf.format(date);
        } catch (Exception ex) {
            Logger.e(TAG, ex.toString());
        }
        return null;
    }

    @Nullable
    static String longDate(@NonNull Date date) {
        try {
            return LONG_DATE_FORMAT.format(date);
        } catch (Exception ex) {
            Logger.e(TAG, ex.toString());
        }
        return null;
    }

    @Nullable
    public static Date parseDate(@NonNull String pattern, @NonNull String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            return sdf.parse(date);
        } catch (Exception ex) {
            Logger.e(TAG, ex.toString());
        }
        return null;
    }

    @Nullable
    public static Date parseLongDate(@NonNull String date) {
        try {
            return LONG_DATE_FORMAT.parse(date);
        } catch (Exception ex) {
            Logger.e(TAG, ex.toString());
        }
        return null;
    }

    @Nullable
    static Date parseShortDate(@NonNull String date) {
        try {
            return SHORT_DATE_FORMAT.parse(date);
        } catch (Exception ex) {
            Logger.e(TAG, ex.toString());
        }
        return null;
    }

    /**
     * Only hours and minutes are set, so the result falls on 1 January 1970 in the default time
     * zone.
     */
    @Nullable
    static Date parseShortTime(@NonNull String date) {
        try {
            return SHORT_TIME_FORMAT.parse(date);
        } catch (Exception ex) {
            Logger.e(TAG, ex.toString());
        }
        return null;
    }

    @Nullable
    static String shortDate(@NonNull Date date) {
        try {
            return SHORT_DATE_FORMAT.format(date);
        } catch (Exception ex) {
            Logger.e(TAG, ex.toString());
        }
        return null;
    }

    @Nullable
    public static String shortTime(@NonNull Date date) {
        try {
            return SHORT_TIME_FORMAT.format(date);
        } catch (Exception ex) {
            Logger.e(TAG, ex.toString());
        }
        return null;
    }

    /**
     * Uses the absolute gap to now, so past and future dates both count: a date 23 hours ahead
     * gives 82,800,000 ms and passes, while a gap of exactly 86,400,000 fails the strict
     * comparison.
     */
    static boolean within24Hours(@NonNull Date date) {
        try {
            long time = date.getTime();
            long current = Calendar.getInstance().getTimeInMillis();

            long diff = Math.abs(current - time);

            return diff < SECONDS_IN_DAY;
        } catch (Exception ex) {
            Logger.e(TAG, ex.toString());
        }
        return false;
    }
}
