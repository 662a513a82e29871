/*
 * Reads the text value from a view translation response and sets the DRM type on a PlaybackMetrics
 * builder.
 */
package app.handlers;

import android.media.metrics.PlaybackMetrics;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class PlaybackResponseHelper {

    /**
     * Looks up the value stored under the "android:text" key.
     */
    public static TranslationResponseValue getText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
