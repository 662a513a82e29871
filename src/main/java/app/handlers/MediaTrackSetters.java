/*
 * Holds two platform setters: a language region for a TrackChangeEvent builder and flags for a
 * ContentInfo builder.
 */
package app.handlers;

import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class MediaTrackSetters {

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String region) {
        builder.setLanguageRegion(region);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
