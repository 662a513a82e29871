/*
 * Gathers device facts in one collect call: date and time, build fingerprint, OS release, total
 * RAM, language, real screen size and three time zone offsets. Each step is bracketed by
 * System.nanoTime, and its result and elapsed milliseconds are stored with addResult under InfoKey
 * strings, while five of the timings also stay in public fields. A final SYSTEM entry sums all
 * nine timings and setCompleted(true) marks the run done. The constructor fetches the
 * WindowManager once, and collect relies on it and on the context.
 */
package app.collector;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class SystemInfoCollector extends BaseCollector {

    public final WindowManager windowManager;

    public final Context context;

    /**
     * Set by collect to the last run's milliseconds; they stay 0 until then.
     */
    public float languageElapsedTime;
    public float screenElapsedTime;
    public float timezoneAugustElapsedTime;
    public float timezoneFebruaryElapsedTime;
    public float timezoneNowElapsedTime;

    @Override
    public final String getScope() {
        return "LOCAL";
    }

    @Override
    public final String getName() {
        return "System Collector";
    }

    public SystemInfoCollector(Context context) {
        // getSystemService can return null, which collect handles by reporting the screen as
        // unsupported.
        this.windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        this.context = (Context)context;
    }

    @Override
    public final void collect() {

        // Date time
        long dateTimeTryStartNanos = System.nanoTime();
        // Milliseconds since the epoch, stored as a decimal string.
        long date = (new Date()).getTime(); // Get Date and Time
        long dateTimeTryEndNanos = System.nanoTime();
        float dateTimeElapsed = CardViewDelegateImpl.elapsedMillis(dateTimeTryStartNanos, dateTimeTryEndNanos);
        this.log("Date and Time: " + date);
        this.addResult(InfoKey.DATE_TIME.toString(), Long.toString(date));
        this.addResult(InfoKey.DATE_TIME_ELAPSED_TIME.toString(), String.valueOf(dateTimeElapsed));

        // Device Model
        long deviceModelTryStartNanos = System.nanoTime();
        String model = android.os.Build.FINGERPRINT; // Build fingerprint
        this.log("Model: " + model);
        long deviceModelTryEndNanos = System.nanoTime();
        float deviceModelElapsed = CardViewDelegateImpl.elapsedMillis(deviceModelTryStartNanos, deviceModelTryEndNanos);
        this.addResult(InfoKey.MOBILE_MODEL.toString(), model);
        this.addResult(InfoKey.MOBILE_MODEL_ELAPSED_TIME.toString(), String.valueOf(deviceModelElapsed));

        // Operating System
        long osTryStartNanos = System.nanoTime();
        String os = android.os.Build.VERSION.RELEASE; // Get Operating System
        this.log("OS Version: " + os);
        long osTryEndNanos = System.nanoTime();
        float osElapsed = CardViewDelegateImpl.elapsedMillis(osTryStartNanos, osTryEndNanos);
        this.addResult(InfoKey.OS_VERSION.toString(), os);
        this.addResult(InfoKey.OS_VERSION_ELAPSED_TIME.toString(), String.valueOf(osElapsed));

        // Total Memory (RAM)
        long totalMemoryStartNanos = System.nanoTime();
        long totalMemory;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fileReader, 8192);
            // The first line of /proc/meminfo has the form "MemTotal: <value> kB", so splitting on
            // whitespace puts the kilobyte count at index 1, which is then scaled to bytes.
            String[] tokens = br.readLine().split("\\s+");
            totalMemory = (long)Integer.parseInt(tokens[1]) * 1024L;
            br.close();
        }
        catch (IOException e) {
            // An IOException from opening or reading the file leaves -1 here.
            totalMemory = -1L;
        }

        // Bytes divided by 1048576 truncate to whole MB, e.g. 3,906,250 kB is 4,000,000,000 bytes,
        // reported as 3814.
        totalMemory /= 1048576L; // Convert to MegaBytes
        this.log("Total Memory: " + totalMemory);
        long totalMemoryEndNanos = System.nanoTime();
        float totalMemoryElapsed = CardViewDelegateImpl.elapsedMillis(totalMemoryStartNanos, totalMemoryEndNanos);
        this.addResult(InfoKey.TOTAL_MEMORY.toString(), Long.toString(totalMemory));
        this.addResult(InfoKey.TOTAL_MEMORY_ELAPSED_TIME.toString(), String.valueOf(totalMemoryElapsed));

        // Language
        String language = InfoKey.LANGUAGE.toString();
        long languageStartNanos = System.nanoTime();
        // Joins language and country with a hyphen, e.g. en-US; an empty country leaves a trailing
        // hyphen.
        String languageCountry = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();
        long languageEndNanos = System.nanoTime();
        languageElapsedTime = CardViewDelegateImpl.elapsedMillis(languageStartNanos, languageEndNanos);
        this.addResult(InfoKey.LANGUAGE_ELAPSED_TIME.toString(), String.valueOf(languageElapsedTime));
        this.log("Language and Country: " + languageCountry);
        this.addResult(language, languageCountry);

        // Screen
        String screen = InfoKey.SCREEN_AVAILABLE.toString();
        long screenStartNanos = System.nanoTime();
        int screenHeight = -1;
        int screenWidth = -1;
        WindowManager windowManager = this.windowManager;
        // With no WindowManager only the elapsed time and a fixed message are recorded.
        if (windowManager != null) {
            Display display = null;
            // From API level R the display comes from the context, below it from the
            // WindowManager's default display.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                display = this.context.getDisplay();
            }
            else {
                display = windowManager.getDefaultDisplay();
            }
            DisplayMetrics dm = new DisplayMetrics();
            // getRealMetrics reports the full display size, including areas used by system
            // decorations.
            display.getRealMetrics(dm);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            long screenEndNanos = System.nanoTime();
            screenElapsedTime = CardViewDelegateImpl.elapsedMillis(screenStartNanos, screenEndNanos);
            this.addResult(InfoKey.SCREEN_AVAILABLE_ELAPSED_TIME.toString(), String.valueOf(screenElapsedTime));
            this.log("Screen Dimensions: " + screenHeight + "x" + screenWidth);
            // Stored as height then width, e.g. 2400x1080.
            screen = screenHeight + "x" + screenWidth;
        }
        else {
            long screenEndNanos = System.nanoTime();
            screenElapsedTime = CardViewDelegateImpl.elapsedMillis(screenStartNanos, screenEndNanos);
            this.addResult(InfoKey.SCREEN_AVAILABLE_ELAPSED_TIME.toString(), String.valueOf(screenElapsedTime));
            this.log("Screen Dimensions: " + "windowManager is not a supported system service");
            screen = "windowManager is not a supported system service";
        }
        // Both branches record the elapsed time first; this key then holds either the dimensions
        // or the message.
        this.addResult(InfoKey.SCREEN_AVAILABLE.toString(), screen);

        // TimeZone August
        String augustTz = InfoKey.TIMEZONE_AUGUST.toString();
        long autumnStartNanos = System.nanoTime();
        Calendar auguest = Calendar.getInstance();
        // Calendar months are zero-based, so 8 - 1 selects August; the time of day stays that of
        // getInstance.
        auguest.set(2007, 8 - 1, 1);
        // Comparing this with the February offset shows whether the default zone shifts for
        // daylight saving between those months.
        int augustTzOffset = getTimezoneOffsetMinutes(auguest);
        long autumnEndNanos = System.nanoTime();
        timezoneAugustElapsedTime = CardViewDelegateImpl.elapsedMillis(autumnStartNanos, autumnEndNanos);
        this.addResult(InfoKey.TIMEZONE_AUGUST_ELAPSED_TIME.toString(), String.valueOf(timezoneAugustElapsedTime));
        this.log("Timezone Offset August: " + augustTzOffset);
        this.addResult(augustTz, Long.toString(augustTzOffset));

        // TimeZone February
        String februaryTz = InfoKey.TIMEZONE_FEBRUARY.toString();
        long winterStartNanos = System.nanoTime();
        Calendar february = Calendar.getInstance();
        february.set(2007, 2 - 1, 1);
        int februaryTzOffset = getTimezoneOffsetMinutes(february);
        long winterEndNanos = System.nanoTime();
        timezoneFebruaryElapsedTime = CardViewDelegateImpl.elapsedMillis(winterStartNanos, winterEndNanos);
        this.addResult(InfoKey.TIMEZONE_FEBRUARY_ELAPSED_TIME.toString(), String.valueOf(timezoneFebruaryElapsedTime));
        this.log("Timezone Offset February: " + februaryTzOffset);
        this.addResult(februaryTz, Long.toString(februaryTzOffset));

        // TimeZone now
        String currentTz = InfoKey.TIMEZONE_NOW.toString();
        long currentTzStartNanos = System.nanoTime();
        // Uses the current instant, so this offset reflects now rather than a fixed month.
        Calendar current = Calendar.getInstance(TimeZone.getDefault());
        int currentTzOffset = getTimezoneOffsetMinutes(current);
        long currentTzEndNanos = System.nanoTime();
        timezoneNowElapsedTime = CardViewDelegateImpl.elapsedMillis(currentTzStartNanos, currentTzEndNanos);
        this.addResult(InfoKey.TIMEZONE_NOW_ELAPSED_TIME.toString(), String.valueOf(timezoneNowElapsedTime));
        this.log("Timezone Offset: " + currentTzOffset);
        this.addResult(currentTz, Long.toString(currentTzOffset));

        // Adds the nine per-step timings in milliseconds; logging between steps is counted for
        // some steps and not others, depending on where each end timestamp was taken.
        float systemTimeElapsed = deviceModelElapsed + osElapsed + totalMemoryElapsed + languageElapsedTime + screenElapsedTime + timezoneAugustElapsedTime + timezoneFebruaryElapsedTime + timezoneNowElapsedTime + dateTimeElapsed;
        this.addResult(InfoKey.SYSTEM.toString(), String.valueOf(systemTimeElapsed));

        this.setCompleted(true);
    }

    /**
     * Negates the zone's offset at the calendar's instant and converts milliseconds to minutes, so
     * zones east of UTC give negative values, e.g. +02:00 (7,200,000 ms) yields -120.
     */
    public static int getTimezoneOffsetMinutes(Calendar calendar) {
        TimeZone tz = TimeZone.getDefault();
        int offsetFromUtcMin = -1 * tz.getOffset(calendar.getTimeInMillis()) / 1000 / 60; // Get offset in minutes
        return offsetFromUtcMin;
    }
}
