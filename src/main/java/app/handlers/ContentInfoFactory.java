/*
 * Wraps two platform builders. One sets the video frame rate on a TrackChangeEvent builder, and
 * the other starts a ContentInfo builder from clip data and a source value.
 */
package app.handlers;

import android.content.ClipData;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class ContentInfoFactory {

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static ContentInfo.Builder createBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }
}
