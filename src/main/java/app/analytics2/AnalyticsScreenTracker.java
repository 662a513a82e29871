/*
 * Contract for a tracker tied to one named screen and controlled through start, stop and destroy
 * calls.
 */
package app.analytics2;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsScreenTracker {

    @NotNull
    String getScreenName();

    void start();

    void stop();

    void destroy();
}
