/*
 * Sets the language on a platform TrackChangeEvent builder.
 */
package app.handlers;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeLanguageSetter {

    public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }
}
