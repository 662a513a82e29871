/*
 * Supplies a DefaultAdSessionManager to callers through its getCrashReporter method.
 */
package app.di3;

import galnemex.adsession.DefaultAdSessionManager;

public interface HasCrashReporter {
    DefaultAdSessionManager getCrashReporter();
}
