/*
 * Requires getSurveyCallbacks to return a VideoPreviewAdAnalyticsStateHolder.Factory instance.
 */
package app.di3;

import app.videoads.VideoPreviewAdAnalyticsStateHolder;

public interface HasSurveyCallbacks {
    VideoPreviewAdAnalyticsStateHolder.Factory getSurveyCallbacks();
}
