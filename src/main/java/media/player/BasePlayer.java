/*
 * Base for a player whose methods cast this to ExoPlayerImpl and work on its playback state.
 * seekTo validates the window and sets the masking fields that describe the target position at
 * once. It then posts a seek message to the media source list and notifies listeners.
 * ListenerHolder pairs a listener with a flag, and its equality follows only the wrapped listener.
 */
package media.player;

import android.util.Log;
import android.util.Pair;

import nav.NavArgsHelper;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BasePlayer {
    public final Timeline.Window2 window = new Timeline.Window2();

    /**
     * True only in playback state 3, with playWhenReady set and suppression reason 0. Every
     * subclass must be an ExoPlayerImpl, or the cast throws.
     */
    public final boolean isPlaybackReady() {
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        return player.playbackInfo.playbackState == 3 && player.playWhenReady && player.playbackSuppressionReason == 0;
    }

    public final void seekTo(long positionMs) {
        long positionUs;
        ExoPlayerImpl player = (ExoPlayerImpl) this;
        int windowIndex = player.getCurrentWindowIndex();
        Timeline timeline = player.playbackInfo.timeline;
        // An empty timeline accepts any non-negative index, so a seek can be recorded before
        // content exists. A negative index, or one past the last window, throws.
        if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getWindowCount())) {
            throw new IllegalSeekPositionException();
        }
        // These run before the ad check, so even an ignored seek raises the pending count.
        player.seekPending = true;
        player.pendingOperationCount++;
        if (player.isPlayingAd()) {
            Log.w("ExoPlayerImpl", "seekTo ignored because an ad is playing");
            // Instead of seeking, posts message 0 with the current playback info unchanged.
            player.eventHandler.obtainMessage(0, 1, -1, player.playbackInfo).sendToTarget();
            return;
        }
        player.maskingWindowIndex = windowIndex;
        // -9223372036854775807L marks an unset position
        if (timeline.isEmpty()) {
            // With no timeline, the requested position is kept, an unset position becomes 0, and
            // period 0 is assumed.
            player.maskingWindowPositionMs = positionMs == -9223372036854775807L ? 0L : positionMs;
            player.maskingPeriodIndex = 0;
        } else {
            if (positionMs == -9223372036854775807L) {
                positionUs = timeline.getWindow(windowIndex, player.window, 0L).defaultPositionUs;
            } else {
                positionUs = TimeUnits.msToUs(positionMs);
            }
            // Resolves the window position to a period. If the window starts at offset 0 and its
            // first period is 10 s long, 12 s maps to the second period at 2 s. Only that period's
            // index is kept here.
            Pair<Object, Long> periodPosition = timeline.getPeriodPosition(player.window, player.period, windowIndex, positionUs);
            player.maskingWindowPositionMs = TimeUnits.usToMs(positionUs);
            player.maskingPeriodIndex = timeline.getIndexOfPeriod(periodPosition.first);
        }
        // The message carries the caller's positionMs in microseconds, not the default position
        // resolved above for the masking fields.
        long seekPositionUs = TimeUnits.msToUs(positionMs);
        MediaSourceList mediaSourceList = player.mediaSourceList;
        mediaSourceList.getClass();
        mediaSourceList.handlerWrapper.handler.obtainMessage(3, new MediaSourceList.SeekPosition(timeline, windowIndex, seekPositionUs)).sendToTarget();
        NavArgsHelper navArgsHelper = new NavArgsHelper();
        // Listeners receive a copy of the current list, so adding or removing listeners during
        // dispatch does not change this round.
        player.notifyListeners(new SeekRunnable(new CopyOnWriteArrayList(player.listeners), navArgsHelper));
    }

    public interface EventInvoker {
        void invoke(Listener listener);
    }

    public static final class ListenerHolder {
        public boolean flagged;
        public final Listener listener;

        public ListenerHolder(Listener listener) {
            this.listener = listener;
        }

        /**
         * The flagged field is ignored, so two holders of the same listener are equal and hash
         * alike.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || ListenerHolder.class != other.getClass()) {
                return false;
            }
            return this.listener.equals(((ListenerHolder) other).listener);
        }

        @Override
        public final int hashCode() {
            return this.listener.hashCode();
        }
    }
}
