/*
 * Declares the contract for an analytics collector that also listens to the player, media sources,
 * bandwidth changes and DRM through the interfaces it extends. On top of those it takes audio and
 * video decoder, audio sink, frame, seek and media-period callbacks. AnalyticsListener objects are
 * added and removed through the collector. setPlayer ties it to a Player and a Looper, and release
 * ends its use.
 */
package app.handlers;

import android.os.Looper;

import audio.AudioOutput;
import collect.ItemList;
import common.Format;
import androidx.media3.common.Player;
import decoder.DecoderCounters;
import decoder.DecoderReuseEvaluation;
import drm.DrmEventListener;
import tasks.MediaSource;
import tasks.MediaSourceListener;
import upstream.BandwidthMeter;

public interface AnalyticsCollector extends Player.Listener, MediaSourceListener, BandwidthMeter.EventListener, DrmEventListener {
    /**
     * Registers a listener that is to receive the collector's analytics events.
     */
    void addListener(AnalyticsListener analyticsListener);

    void removeListener(AnalyticsListener analyticsListener);

    void onAudioDecoderError(Exception exc);

    void onAudioDecoderInitialized(String decoderName);

    void onAudioDecoderReleased(String decoderName);

    void onAudioDisabled(DecoderCounters counters);

    void onAudioEnabled(AudioOutput.TrackConfig config);

    void onAudioFlushed(DecoderCounters counters);

    void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    void onAudioSinkError(AudioOutput.TrackConfig config);

    /**
     * Reports an audio underrun with the buffer size in its int form and as a length in
     * milliseconds.
     */
    void onAudioUnderrun(int bufferSize, long bufferSizeMs);

    void onMediaPeriodCreated(ItemList queue, MediaSource.MediaPeriodId mediaPeriodId);

    void onSeekStarted();

    void onVideoCodecError(Exception exc);

    void onVideoDecoderError(Exception exc);

    void onVideoDecoderInitialized(long timestampMs, String decoderName, long durationMs);

    void onVideoDecoderReleased(long timestampMs, String decoderName, long durationMs);

    void onVideoDisabled(DecoderCounters counters);

    void onVideoEnabled(DecoderCounters counters);

    void onVideoFrameProcessed(int frameCount, long initializationDelayMs, long outputBufferReleasedTimeMs);

    void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    /**
     * The width arrives as an int and the height as a long.
     */
    void onVideoSizeChanged(int width, long height);

    void release();

    void onDroppedFrames(long count);

    void onRenderedFirstFrame(long timestampMs, Object obj);

    /**
     * Takes the Looper together with the player, so the caller picks the thread the player is tied
     * to.
     */
    void setPlayer(Player player, Looper looper);
}
