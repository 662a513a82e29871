/*
 * Callback pair that receives an AnalyticsEvent, one call when the work starts and one when it
 * finishes.
 */
package app.listeners;

import analytics2.AnalyticsEvent;

import org.jetbrains.annotations.NotNull;

public interface ResultListener {
    void onFinished(@NotNull AnalyticsEvent analyticsEvent);

    void onStarted(@NotNull AnalyticsEvent analyticsEvent);
}
