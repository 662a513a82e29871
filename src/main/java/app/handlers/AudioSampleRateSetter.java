/*
 * Sets the audio sample rate on a platform TrackChangeEvent builder, passing the value through
 * unchanged.
 */
package app.handlers;

import android.media.metrics.TrackChangeEvent;

public final class AudioSampleRateSetter {

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int rate) {
        builder.setAudioSampleRate(rate);
    }
}
