/*
 * Declares getClock, which returns an ErrorReporter from the implementing class.
 */
package app.di3;

import app.infra.ErrorReporter;

public interface HasClock {
    ErrorReporter getClock();
}
