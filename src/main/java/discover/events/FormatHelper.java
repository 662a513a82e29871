/*
 * Holds three independent helpers that share no state. The first builds a US-locale
 * SimpleDateFormat from numeric date and time style codes. The second converts a value to pixels
 * through the Density that the composition currently provides. The third computes retry delays for
 * RetryPolicy.
 */
package discover.events;

import app.compose.units.Density;
import locals.LocalCompositionKeys;
import java.text.SimpleDateFormat;
import java.util.Locale;
import text.MerchantIds;
import runtime.Composer;
import retry.RetryPolicy;

public final class FormatHelper implements RetryPolicy {
    /**
     * Both style codes run 0 to 3, from most to least verbose. The result is the date pattern, one
     * space, then the time pattern, so (1, 3) gives "MMMM d, yyyy h:mm a". Any other code throws
     * IllegalArgumentException before a formatter is built.
     */
    public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
        String datePattern;
        String timePattern;
        StringBuilder builder = new StringBuilder();
        if (dateStyle == 0) {
            datePattern = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            datePattern = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            datePattern = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            datePattern = "M/d/yy";
        } else {
            throw new IllegalArgumentException(MerchantIds.concat(dateStyle, "Unknown DateFormat style: "));
        }
        StringBuilder dateBuilder = builder.append(datePattern).append(" ");
        // Styles 0 and 1 both include the zone name, so they format identically.
        if (timeStyle == 0 || timeStyle == 1) {
            timePattern = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timePattern = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timePattern = "h:mm a";
        } else {
            throw new IllegalArgumentException(MerchantIds.concat(timeStyle, "Unknown DateFormat style: "));
        }
        String pattern = dateBuilder.append(timePattern).toString();
        // Locale.US is fixed, so month names, day names and the AM/PM marker stay English whatever
        // the device locale is.
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /**
     * Must be called during composition, and the start and end group calls around the read must
     * stay paired.
     */
    public static final float toPx(float value, Composer composer) {
        composer.startReplaceableGroup(149361731);
        float px = ((Density) composer.consume(LocalCompositionKeys.localDensity)).toPx(value);
        composer.endReplaceableGroup();
        return px;
    }

    /**
     * Attempt 0 waits 1000 ms and attempt 3 waits 8000 ms; from attempt 4 (16000 ms) the 10000 ms
     * cap applies. Very large attempts make pow infinite, the long cast clamps that to
     * Long.MAX_VALUE, and the cap still gives 10000.
     */
    @Override // retry.RetryPolicy
    public long retryDelayMillis(int attempt) {
        // Exponential backoff starting at one second, capped at ten seconds.
        return Math.min(10000L, (long) (Math.pow(2.0d, attempt) * 1000));
    }
}
