/*
 * Sets a fixed player version on a PlaybackMetrics builder and returns it for chaining. It also
 * starts a ViewTranslationRequest builder from an autofill id and a long.
 */
package app.handlers;

import android.media.metrics.PlaybackMetrics;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class PlayerVersionSetter {

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.4.1");
    }

    public static ViewTranslationRequest.Builder createBuilder(AutofillId autofillId, long value) {
        return new ViewTranslationRequest.Builder(autofillId, value);
    }
}
