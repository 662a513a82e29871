/*
 * Supplies the shared static ErrorReporter.instance through Dagger, and checkNotNullFromProvides
 * fails if that field is null; get just delegates to provide.
 */
package app.di2;

import errors.ErrorReporter;

public final class ErrorReporterProvider implements dagger.internal.Factory<ErrorReporter> {
    public static ErrorReporter provide() {
        ErrorReporter reporter = ErrorReporter.instance;
        dagger.internal.Preconditions.checkNotNullFromProvides(reporter);
        return reporter;
    }

    @Override
    public ErrorReporter get() {
        return provide();
    }
}
