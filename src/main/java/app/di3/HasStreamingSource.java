/*
 * Exposes a ScreenViewedAnalyticsHandler through its only getter, getStreamingSource.
 */
package app.di3;

import app.analytics2.ScreenViewedAnalyticsHandler;

public interface HasStreamingSource {
    ScreenViewedAnalyticsHandler getStreamingSource();
}
