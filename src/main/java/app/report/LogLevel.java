/*
 * Severity levels whose text form is the lowercase name in the root locale, so ERROR prints
 * "error" on any device.
 */
package app.report;

import java.util.Locale;

public enum LogLevel {
    FATAL,
    ERROR;

    @Override
    public final String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
