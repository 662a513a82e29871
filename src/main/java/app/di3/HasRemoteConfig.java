/*
 * Declares getRemoteConfig, which returns a FetchDataDogMetricSender from implementers.
 */
package app.di3;

import app.analytics.FetchDataDogMetricSender;

public interface HasRemoteConfig {
    FetchDataDogMetricSender getRemoteConfig();
}
