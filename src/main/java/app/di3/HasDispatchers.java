/*
 * Exposes a FirebaseCrashlyticsFilter through the single method getDispatchers.
 */
package app.di3;

import app.analytics.FirebaseCrashlyticsFilter;

public interface HasDispatchers {
    FirebaseCrashlyticsFilter getDispatchers();
}
