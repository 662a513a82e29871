/*
 * Defines the analytics callback interface together with two value types. EventTime is a snapshot
 * of the timeline, window, media period and positions at the moment an event happens. Events pairs
 * a FlagSet of event codes with the EventTime recorded for each code. Every callback is a default
 * method with an empty body, so an implementation overrides only the events it needs and the rest
 * do nothing.
 */
package app.handlers;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.Objects;

import app.database.migrations.ObjectEqualityKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

public interface AnalyticsListener {

    /**
     * Immutable snapshot with ten fields: the event's own timeline, window, period and position,
     * the previous ones, and the current playback position.
     */
    public static final class EventTime {
        public final long realtimeMs;
        public final Timeline timeline;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long eventPlaybackPositionMs;
        public final Timeline lastTimeline;
        public final int lastWindowIndex;
        public final MediaSource.MediaPeriodId lastMediaPeriodId;
        public final long lastPlaybackPositionMs;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, Timeline timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long eventPlaybackPositionMs, Timeline lastTimeline, int lastWindowIndex, MediaSource.MediaPeriodId lastMediaPeriodId, long lastPlaybackPositionMs, long currentPlaybackPositionMs) {
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPlaybackPositionMs = eventPlaybackPositionMs;
            this.lastTimeline = lastTimeline;
            this.lastWindowIndex = lastWindowIndex;
            this.lastMediaPeriodId = lastMediaPeriodId;
            this.lastPlaybackPositionMs = lastPlaybackPositionMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
            this.realtimeMs = realtimeMs;
        }

        /**
         * Two snapshots are equal only when all ten fields match. Primitive fields are compared
         * with == and the object fields through ObjectEqualityKt.areEqual.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || EventTime.class != obj.getClass()) return false;
            EventTime that = (EventTime) obj;
            return windowIndex == that.windowIndex
                    && eventPlaybackPositionMs == that.eventPlaybackPositionMs
                    && lastWindowIndex == that.lastWindowIndex
                    && lastPlaybackPositionMs == that.lastPlaybackPositionMs
                    && currentPlaybackPositionMs == that.currentPlaybackPositionMs
                    && realtimeMs == that.realtimeMs
                    && ObjectEqualityKt.areEqual(timeline, that.timeline)
                    && ObjectEqualityKt.areEqual(mediaPeriodId, that.mediaPeriodId)
                    && ObjectEqualityKt.areEqual(lastTimeline, that.lastTimeline)
                    && ObjectEqualityKt.areEqual(lastMediaPeriodId, that.lastMediaPeriodId);
        }

        /**
         * Hashes the same ten fields that equals compares, so equal snapshots always give the same
         * hash code.
         */
        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[]{realtimeMs, timeline, windowIndex, mediaPeriodId, eventPlaybackPositionMs, lastTimeline, lastWindowIndex, lastMediaPeriodId, lastPlaybackPositionMs, currentPlaybackPositionMs});
        }
    }

    /**
     * Event codes that fired together, with the EventTime for each code.
     */
    public static final class Events {
        public final FlagSet flags;
        public final SparseArray<EventTime> eventTimes;

        /**
         * Precondition: every code in flags must have an entry in eventTimeList. For example,
         * flags {3, 7} with a list holding 3→A, 7→B and 9→C keeps only {3→A, 7→B}. If 7 were
         * missing, requireNonNull would throw NullPointerException.
         */
        public Events(FlagSet flags, SparseArray<EventTime> eventTimeList) {
            this.flags = flags;
            // Sized to the number of flags, because exactly one entry is added per flag.
            final SparseArray<EventTime> eventTimes = new SparseArray<>(flags.size());
            for (int i = 0; i < flags.size(); i++) {
                int flag = flags.get(i);
                EventTime eventTime = eventTimeList.get(flag);
                Objects.requireNonNull(eventTime);
                eventTimes.append(flag, eventTime);
            }
            this.eventTimes = eventTimes;
        }

        /**
         * Answers from the flag set alone, not from eventTimes.
         */
        public final boolean contains(int event) {
            return flags.contains(event);
        }
    }

    /**
     * Empty default bodies mean a listener ignores any event it does not override.
     */
    default void onAudioDisabled(DecoderCounters counters) {
    }

    default void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
    }

    default void onDownstreamFormatChanged(MediaLoadData mediaLoadData) {
    }

    /**
     * The dropped-frame count and elapsed time come first and the EventTime comes last here,
     * unlike most callbacks in this interface.
     */
    default void onDroppedVideoFrames(int droppedFrames, long elapsedMs, EventTime eventTime) {
    }

    default void onEvents(Player player, Events events) {
    }

    default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
    }

    default void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onPlaybackStateChanged(EventTime eventTime, int state) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    default void onPositionDiscontinuity(int reason) {
    }

    default void onRenderedFirstFrame(EventTime eventTime, Object output) {
    }

    default void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    default void onVideoInputFormatChanged(EventTime eventTime, Format format) {
    }

    default void onVolumeChanged(EventTime eventTime, float volume) {
    }
}
