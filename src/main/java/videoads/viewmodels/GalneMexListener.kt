/*
 * Turns Media3 analytics callbacks into video-ad analytics events and ad-session signals, reading
 * and writing state kept on VideoAdPlayerViewModel. Resolution changes are tracked by moving the
 * last formatted resolution into pendingAdId before the new one is stored in pendingVideoUrl. The
 * first rendered frame records an impression and sets the starting resolution. Each load start and
 * its completion are paired through a random bufferSessionId. Loading that stops is reported as a
 * pause unless hasPendingResume is already set.
 */
package videoads.viewmodels

import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import java.util.UUID
import player.events.PlayerEvent.BufferEnd
import player.events.PlayerEvent.BufferStart
import player.events.PlayerEvent.Pause
import player.events.PlayerEvent.PlayerVolumeChange
import app.ads.VideoAdAnalyticsEvent.BufferFinishedEvent
import app.ads.VideoAdAnalyticsEvent.BufferStartedEvent
import app.ads.VideoAdAnalyticsEvent.PausedEvent
import app.ads.VideoAdAnalyticsEvent.ResolutionChangedEvent
import app.ads.VideoAdAnalyticsEvent.SessionImpressionEvent
import app.ads.VideoAdAnalyticsEvent.VolumeChangedEvent

class GalneMexListener(
    private val viewModel: VideoAdPlayerViewModel,
) : AnalyticsListener {

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        videoSize: VideoSize,
    ) {
        viewModel.apply {
            // The previous formatted resolution is kept as the old value, so each event reports
            // the resolution before and after the change.
            pendingAdId = pendingVideoUrl
            pendingVideoUrl =
                formatResolution(videoSize.width, videoSize.height)
            // eventTimeMs is the event's elapsed realtime; bitrate is null when no player or no
            // video format is available.
            analytics.onFinished(
                ResolutionChangedEvent(
                    sessionId = sessionId,
                    context = buildAnalyticsContext(),
                    newResolution = pendingVideoUrl,
                    oldResolution = pendingAdId,
                    eventTimeMs = eventTime.realtimeMs.toDouble(),
                    bitrate = playerState.value?.videoFormat?.bitrate?.toDouble(),
                ),
            )
        }
    }

    override fun onRenderedFirstFrame(
        eventTime: AnalyticsListener.EventTime,
        output: Any,
        renderTimeMs: Long,
    ) {
        viewModel.apply {
            // Every first-frame callback counts as an impression, both for analytics and for the
            // ad session.
            analytics.onFinished(SessionImpressionEvent(sessionId, buildAnalyticsContext()))
            adSessionManager.notifyImpression()
            // Sets the current resolution so the next size change reports it as the old one; this
            // is skipped while there is no player or no video size.
            val videoSize = playerState.value?.videoSize
            if (videoSize != null) {
                pendingVideoUrl =
                    formatResolution(videoSize.width, videoSize.height)
            }
        }
    }

    override fun onLoadingChanged(
        eventTime: AnalyticsListener.EventTime,
        isLoading: Boolean,
    ) {
        viewModel.apply {
            // Once PlayerEventListener sets hasPendingResume at playback end, loading changes no
            // longer produce pause events.
            if (hasPendingResume) {
                return
            }
            // Only the change to not loading is reported; loading that starts sends nothing.
            if (!isLoading) {
                analytics.onFinished(
                    PausedEvent(
                        sessionId = sessionId,
                        context = buildAnalyticsContext(),
                        eventTimeMs = eventTime.realtimeMs.toDouble(),
                    ),
                )
                adSessionManager.dispatchSignal(Pause)
            }
        }
    }

    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {
        viewModel.apply {
            // Each load gets a fresh id so that its finish can be matched. A second start before
            // completion overwrites the id, so only the latest start is closed.
            val newBufferSessionId = UUID.randomUUID().toString()
            bufferSessionId = newBufferSessionId
            analytics.onFinished(
                BufferStartedEvent(
                    sessionId = sessionId,
                    bufferSessionId = newBufferSessionId,
                    context = buildAnalyticsContext(),
                ),
            )
            adSessionManager.dispatchSignal(BufferStart)
        }
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
    ) {
        viewModel.apply {
            // A finished event is sent only while a start id is pending. Clearing it afterwards
            // keeps a repeated completion from reporting the same buffer twice.
            bufferSessionId?.let { bufferSessionId ->
                analytics.onFinished(
                    BufferFinishedEvent(
                        sessionId = sessionId,
                        bufferSessionId = bufferSessionId,
                        context = buildAnalyticsContext(),
                    ),
                )
                this.bufferSessionId = null
            }
            // BufferEnd is dispatched even when no start id was pending.
            adSessionManager.dispatchSignal(BufferEnd)
        }
    }

    override fun onVolumeChanged(
        eventTime: AnalyticsListener.EventTime,
        volume: Float,
    ) {
        viewModel.apply {
            analytics.onFinished(
                VolumeChangedEvent(
                    sessionId = sessionId,
                    context = buildAnalyticsContext(),
                    volume = volume,
                ),
            )
            // The same float volume goes unchanged to analytics and to the ad session.
            adSessionManager.dispatchSignal(PlayerVolumeChange(volume))
        }
    }
}
