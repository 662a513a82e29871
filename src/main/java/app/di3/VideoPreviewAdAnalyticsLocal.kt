/*
 * Composition local yielding the video preview ad analytics factory, defaulting to
 * VideoPreviewAdAnalyticsProvider.
 */
package app.di3

import androidx.compose.runtime.staticCompositionLocalOf
import app.videoads.VideoPreviewAdAnalyticsStateHolder

val videoPreviewAdAnalyticsLocal = staticCompositionLocalOf<() -> VideoPreviewAdAnalyticsStateHolder.Factory> { VideoPreviewAdAnalyticsProvider }
