/*
 * Declares one getter, getAnalyticsSink, that supplies an AppReviewDisplayManager instance.
 */
package app.di3;

import app.marketing.AppReviewDisplayManager;

public interface HasAnalyticsSink {
    AppReviewDisplayManager getAnalyticsSink();
}
