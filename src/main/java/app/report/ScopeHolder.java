/*
 * Logger contract implemented by Hub: it exposes the underlying Hub, builds scoped loggers and
 * logs errors with or without a throwable.
 */
package app.report;

import androidx.annotation.NonNull;

public interface ScopeHolder {
    @NonNull
    Hub getLogger();

    @NonNull
    ScopedLogger createEvent(Scope2 scope);

    void logError(@NonNull String tag, @NonNull String message);

    void logException(String tag, String message, Throwable throwable);
}
