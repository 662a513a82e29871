/*
 * Wraps Android's Log for one tag. The constructor builds an optional bracketed prefix from the
 * extra arguments, checks the tag length, and probes once for the lowest loggable priority. debug
 * then drops messages cheaply by comparing against that cached level.
 */
package app.logging2;

import android.util.Log;

import androidx.annotation.NonNull;

import app.common.Checks;

import java.util.Locale;

public final class TaggedLogger {
    public final int level;
    public final String prefix;
    public final String tag;

    public TaggedLogger(@NonNull String tag, @NonNull String... args) {
        String prefix;
        if (args.length == 0) {
            prefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (String arg : args) {
                // A length above 1 means an entry already follows the opening bracket, so the
                // arguments "a" and "b" give the prefix "[a,b] ".
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(arg);
            }
            builder.append("] ");
            prefix = builder.toString();
        }
        this.prefix = prefix;

        this.tag = tag;
        int maxTagLen = 23;
        Checks.checkArgument(tag.length() <= maxTagLen, "tag \"%s\" is longer than the %d character maximum", tag, maxTagLen);

        // Lowest priority from VERBOSE (2) to ASSERT (7) that is loggable for this tag
        int tempLevel = 2;
        // If no priority is loggable, the loop stops at 8, so the level check in debug always
        // returns early.
        while (tempLevel <= 7 && !Log.isLoggable(this.tag, tempLevel)) {
            tempLevel++;
        }
        this.level = tempLevel;
    }

    public final void debug(@NonNull String format, @NonNull Object... args) {
        if (level > 3) {
            return;
        }
        if (args.length > 0)
            format = String.format(Locale.US, format, args);
        Log.d(tag, prefix.concat(format));
    }
}
