/*
 * Repeats the getClock signature from HasClock, so a single ErrorReporter method satisfies both
 * interfaces.
 */
package app.di3;

import app.infra.ErrorReporter;

public interface HasTimeSource {
    ErrorReporter getClock();
}
