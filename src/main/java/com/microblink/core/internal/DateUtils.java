package com.microblink.core.internal;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

import com.microblink.core.Analytics;
import com.microblink.core.BlinkReceiptCoreSdk;
import com.microblink.core.DateTime;
import com.microblink.core.Timberland;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A collection of methods that can be used for date parsing or formatting to string.
 */
@Keep
public final class DateUtils {
    /**
     * Tag for every analytics event sent from this class, so parse and format failures can be
     * grouped together.
     */
    private static final String DATES = "DateUtils";

    /**
     * Number of milliseconds in one day
     */
    public static final long DAY_IN_MILLISECONDS = 1000 * 60 * 60 * 24;

    /**
     * Date formatter for Http Header.
     */
    public static final String HTTP_HEADER_DATE_FORMATTER = "EEE, dd MMM yyyy HH:mm:ss zzz";

    /**
     * Locale US short date formatter, used for formatting result fields.
     */
    public static final String SHORT_DATE_FORMATTER = "MM/dd/yyyy";

    /**
     * Locale US short month date formatter.
     */
    public static final String SHORT_MONTH_DATE_FORMATTER = "MMM dd, yyyy";
    /**
     * Pairs the 12-hour "hh" with an "a" marker. When parsing, the hour is read from "hh" and "a".
     */
    public static final String SHORT_MONTH_DATE_WITH_TIME_FORMATTER = "MMM dd, yyyy hh:mm:ss a";

    /**
     * US long format of date-time.
     */
    public static final String LONG_DATE_TIME_FORMATTER = "dd-MM-yyyy'T'HH:mm:ssZZZ";

    /**
     * Locale US time formatter for scan results.
     */
    public static final SimpleDateFormat SCAN_RESULTS_TIME_FORMATTER = new SimpleDateFormat("hh:mm:ss aa", Locale.US);

    /**
     * Locale US date formatter for scan results.
     */
    public static final SimpleDateFormat SCAN_RESULTS_DATE_FORMATTER = new SimpleDateFormat(SHORT_DATE_FORMATTER, Locale.US);

    /**
     * Locale US short date formatter, used for formatting result fields.
     */
    private static final SimpleDateFormat SHORT_DATE_FORMAT = new SimpleDateFormat(SHORT_DATE_FORMATTER, Locale.US);

    /**
     * Locale Short time formatter, used for formatting result fields.
     */
    private static final SimpleDateFormat SHORT_TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.US);

    /**
     * List of supported date formats for parsing.
     */
    private static final SimpleDateFormat[] supportedFormats = new SimpleDateFormat[]{
            new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US),
            new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US),
            SHORT_DATE_FORMAT,
            SHORT_TIME_FORMAT,
            new SimpleDateFormat(LONG_DATE_TIME_FORMATTER, Locale.US),
            new SimpleDateFormat(SHORT_MONTH_DATE_WITH_TIME_FORMATTER, Locale.US),
            new SimpleDateFormat(SHORT_MONTH_DATE_FORMATTER, Locale.US),
            SCAN_RESULTS_TIME_FORMATTER,
            SCAN_RESULTS_DATE_FORMATTER,
            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ZZZZ zzz", Locale.US),
            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ZZZZ", Locale.US),
            new SimpleDateFormat("dd MMM yyyy HH:mm:ss ZZZZ zzz", Locale.US),
            new SimpleDateFormat("dd MMM yyyy HH:mm:ss ZZZZ", Locale.US)
    };

    private DateUtils() {
    }

    /**
     * Combines date and time into a date-time object.
     */
    public static Date datePlusTime(String date, String time) {
        // Without a time, the date is parsed on its own as MM/dd/yyyy. With a time, "date time" is
        // parsed as MM/dd/yyyy HH:mm, e.g. "03/15/2021 14:30".
        String format = SHORT_DATE_FORMATTER;
        if (!StringUtils.isNullOrEmpty(time)) {
            format = "MM/dd/yyyy HH:mm";
        }
        return datePlusTime(date, time, format);
    }

    /**
     * Combines date and time, creates {@link DateTime} object.
     *
     * @param dateTimeStringSource     date string
     * @param dateTimeStringConfidence confidence of the date string
     * @param timeStringSource         time string
     * @param timeStringConfidence     confidence of the time string
     * @return {@link DateTime} object.
     */
    public static DateTime dateTimeFromSources(String dateTimeStringSource,
                                               float dateTimeStringConfidence,
                                               String timeStringSource,
                                               float timeStringConfidence) {
        // Stays null if neither source parses. A time-only input yields a DateTime with only its
        // time set.
        DateTime dateTime = null;

        if (!StringUtils.isNullOrEmpty(dateTimeStringSource)) {
            try {
                Date parsedDate = parseDateTime(dateTimeStringSource);

                // A date is accepted only if it lies before the current moment. Future dates are
                // dropped without an analytics event.
                if (parsedDate != null && parsedDate.before(new Date())) {
                    String stringDate = shortDate(parsedDate);
                    dateTime = new DateTime().dateTime(parsedDate)
                            .date(StringUtils.isNullOrEmpty(stringDate) ? null :
                                    TypeValueUtils.valueOf(stringDate, dateTimeStringConfidence));
                }
            } catch (Exception ex) {
                // Failures are logged and reported, never rethrown. The time source is still
                // processed afterwards.
                Timberland.e(ex);
                try {
                    Map<String, String> data = CollectionUtils.newMap(
                            new Pair<>("throwable", ex.toString()),
                            new Pair<>("source_date", dateTimeStringSource),
                            new Pair<>("source_date_confidence", String.valueOf(dateTimeStringConfidence)),
                            new Pair<>("source_time_confidence", String.valueOf(timeStringConfidence)),
                            new Pair<>("method", "dateTimeFromSources")
                    );
                    // Reporting is wrapped in its own try so an analytics failure cannot escape
                    // this method.
                    Analytics.INSTANCE.mixPanel(BlinkReceiptCoreSdk.applicationContext())
                            .event(DATES, data);
                } catch (Throwable ignore) {
                    Timberland.e(ignore);
                }
            }
        }

        // The time is parsed independently of the date. It may come from any supported format, and
        // only its HH:mm part is kept.
        if (!StringUtils.isNullOrEmpty(timeStringSource)) {
            try {
                Date parsedDate = parseDateTime(timeStringSource);

                if (parsedDate != null) {

                    if (dateTime == null) {
                        dateTime = new DateTime();
                    }

                    String stringTime = shortTime(parsedDate);
                    if (!StringUtils.isNullOrEmpty(stringTime)) {
                        dateTime.time(TypeValueUtils.valueOf(stringTime, timeStringConfidence));
                    }
                }
            } catch (Exception ex) {
                Timberland.e(ex);
                try {
                    Map<String, String> data = CollectionUtils.newMap(
                            new Pair<>("throwable", ex.toString()),
                            new Pair<>("source_time", timeStringSource),
                            new Pair<>("source_date_confidence", String.valueOf(dateTimeStringConfidence)),
                            new Pair<>("source_time_confidence", String.valueOf(timeStringConfidence)),
                            new Pair<>("method", "dateTimeFromSources")
                    );
                    Analytics.INSTANCE.mixPanel(BlinkReceiptCoreSdk.applicationContext())
                            .event(DATES, data);
                } catch (Throwable ignore) {
                    Timberland.e(ignore);
                }
            }
        }

        return dateTime;
    }

    /**
     * Converts {@link Date} object to a {@link String} in a passed format.
     */
    public static String dateToString(String stringFormat, Date date) {
        // Returns null when the pattern is invalid or the date cannot be formatted.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(stringFormat, Locale.US);
            return dateFormat.format(date);
        } catch (Exception ex) {
            Timberland.e(ex);
            try {
                Map<String, String> data = CollectionUtils.newMap(
                        new Pair<>("throwable", ex.toString()),
                        new Pair<>("date_pattern", stringFormat),
                        new Pair<>("date", date.toString()),
                        new Pair<>("method", "dateToString")
                );
                Analytics.INSTANCE.mixPanel(BlinkReceiptCoreSdk.applicationContext())
                        .event(DATES, data);
            } catch (Throwable ignore) {
                Timberland.e(ignore);
            }
        }
        return null;
    }

    /**
     * Gets difference today - date in days.
     */
    public static int daysFromNow(Date parsedDate) {
        // Uses nowInMilliseconds() so tests can substitute the clock.
        long now = nowInMilliseconds();
        long parsed = parsedDate.getTime();
        long diff = now - parsed;

        // Truncates toward zero. 36 hours ago gives 1, and a date in the future gives a negative
        // count.
        return (int) TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    /**
     * Parses date string into date object.
     */
    public static Date parseDateTime(String stringDate) {
        // Every pattern that fails sends one analytics event. A string that matches nothing can
        // therefore report once per entry, up to 13 events, before null is returned.
        for (SimpleDateFormat format : supportedFormats) {
            try {
                Date temp = format.parse(stringDate);
                if (temp != null) {
                    return temp;
                }
            } catch (Exception ex) {
                try {
                    Map<String, String> data = CollectionUtils.newMap(
                            new Pair<>("throwable", ex.toString()),
                            new Pair<>("date", stringDate),
                            new Pair<>("format", format.toPattern()),
                            new Pair<>("method", "parseDateTime")
                    );
                    Analytics.INSTANCE.mixPanel(BlinkReceiptCoreSdk.applicationContext())
                            .event(DATES, data);
                } catch (Throwable ignore) {
                    Timberland.e(ignore);
                }
            }
        }
        return null;
    }

    /**
     * Converts date to String in MM/dd/yyyy format.
     *
     * @param date date to convert.
     * @return Date in MM/dd/yyyy format if the passed date is properly formatted, otherwise
     * null will be returned.
     */
    @SuppressWarnings("JavadocReference")
    public static String shortDate(Date date) {
        try {
            // Shares the SHORT_DATE_FORMAT instance that is also used in supportedFormats.
            return SHORT_DATE_FORMAT.format(date);
        } catch (Exception ex) {
            Timberland.e(ex);
            try {
                Map<String, String> data = CollectionUtils.newMap(
                        new Pair<>("throwable", ex.toString()),
                        new Pair<>("short_date", date.toString()),
                        new Pair<>("method", "shortDate")
                );
                Analytics.INSTANCE.mixPanel(BlinkReceiptCoreSdk.applicationContext())
                        .event(DATES, data);
            } catch (Throwable ignore) {
                Timberland.e(ignore);
            }
        }
        return null;
    }

    /**
     * Converts date to String in HH:mm format.
     *
     * @param date date to convert.
     * @return Date in HH:mm format if the passed date is properly formatted, otherwise
     * null will be returned.
     */
    @SuppressWarnings("JavadocReference")
    public static String shortTime(Date date) {
        try {
            return SHORT_TIME_FORMAT.format(date);
        } catch (Exception ex) {
            Timberland.e(ex);

            try {
                Map<String, String> data = CollectionUtils.newMap(
                        new Pair<>("throwable", ex.toString()),
                        new Pair<>("short_time", date.toString()),
                        new Pair<>("method", "shortTime")
                );
                Analytics.INSTANCE.mixPanel(BlinkReceiptCoreSdk.applicationContext())
                        .event(DATES, data);
            } catch (Throwable ignore) {
                Timberland.e(ignore);
            }
        }
        return null;
    }

    /**
     * Truncates: 1999 ms becomes 1 second.
     */
    public static long convertMsToSec(long milliseconds) {
        return TimeUnit.SECONDS.convert(milliseconds, TimeUnit.MILLISECONDS);
    }

    /**
     * A wrapper for {@link Date#Date()}, in order to make {@code DateUtils#now()} Mockable.
     * <p>
     * The main reason for exposing this is to be able to mock the {@link Date} object, and generate desired
     * scenarios.
     *
     * @return a {@link Date} object, always instantiated with current time.
     */
    public static Date now() {
        return new Date();
    }

    /**
     * A wrapper for {@link System#currentTimeMillis()}, in order to make {@code DateUtils#nowInMilliseconds()} Mockable.
     * <p>
     * The main reason for exposing this is to be able to mock the desired milliseconds, and generate desired
     * scenarios.
     *
     * @return the number of milliseconds elapsed since January 1, 1970 GMT.
     */
    public static long nowInMilliseconds() {
        return System.currentTimeMillis();
    }

    /**
     * Combines date and time into a date-time object.
     *
     * @param date          date portion
     * @param time          time portion
     * @param timeFormatter format used to parse the combined date and time
     * @return {@link Date}
     */
    public static Date datePlusTime(String date, String time, String timeFormatter) {
        Date dateTime = null;

        try {
            // A time without a date produces no parse and returns null.
            if (!StringUtils.isNullOrEmpty(time)) {
                String inputString = null;
                if (!StringUtils.isNullOrEmpty(date)) {
                    inputString = date + " " + time;
                }

                if (!StringUtils.isNullOrEmpty(inputString)) {
                    dateTime = parseDateTime(inputString, timeFormatter);
                }
            } else if (!StringUtils.isNullOrEmpty(date)) {
                dateTime = parseDateTime(date, timeFormatter);
            }
        } catch (Throwable t) {
            Timberland.e(t);
            try {
                Map<String, String> ekvata = CollectionUtils.newMap(
                        new Pair<>("throwable", t.toString()),
                        new Pair<>("date_pattern", timeFormatter),
                        new Pair<>("method", "datePlusTime")
                );
                if (!StringUtils.isNullOrEmpty(date)) {
                    ekvata.put("date", date);
                }
                if (!StringUtils.isNullOrEmpty(time)) {
                    ekvata.put("time", time);
                }
                Analytics.INSTANCE.mixPanel(BlinkReceiptCoreSdk.applicationContext())
                        .event(DATES, ekvata);
            } catch (Throwable ignore) {
                Timberland.e(ignore);
            }
        }

        return dateTime;
    }

    /**
     * Parses date string into date object.
     *
     * @param dateString   date string that needs to be parsed
     * @param dateTemplate string format
     * @return {@link Date}
     */
    public static Date parseDateTime(String dateString, String dateTemplate) {
        try {
            // A new formatter is built on each call with Locale.US, so month and day names are
            // read in English whatever the device locale is.
            Date dateToReturn = new SimpleDateFormat(dateTemplate, Locale.US).parse(dateString);
            if (dateToReturn != null) {
                return dateToReturn;
            }
        } catch (Exception parseException) {
            Timberland.e(parseException);
            try {
                Map<String, String> data = CollectionUtils.newMap(
                        new Pair<>("throwable", parseException.toString()),
                        new Pair<>("date_pattern", dateTemplate),
                        new Pair<>("date_to_parse", dateString),
                        new Pair<>("method", "parseDateTime")
                );
                Analytics.INSTANCE.mixPanel(BlinkReceiptCoreSdk.applicationContext())
                        .event(DATES, data);
            } catch (Throwable ignore) {
                Timberland.e(ignore);
            }
        }

        return null;
    }
}
