package app.ads

import ads.model.AdPlacement
import analytics2.AnalyticsEvent

/** Where a video ad plays on screen. */
enum class AdPlacementLocation { FULLSCREEN }

/** The quartile marks of a video ad's playback. */
enum class VideoQuartile { FIRST_QUARTILE, SECOND_QUARTILE, THIRD_QUARTILE }

/** What every event of a video ad's playback tells about the ad: its ids, its placement and where it plays. */
data class AdRequestParams(
    val videoId: String,
    val mediaId: String?,
    val placement: AdPlacement?,
    val location: AdPlacementLocation,
) {
    /**
     * Absent values stay in the map as null entries, e.g. a missing mediaId sends media_id=null;
     * placement and location go by enum name.
     */
    fun toParams(): Map<String, Any?> =
        mapOf("video_id" to videoId, "media_id" to mediaId, "placement" to placement?.name, "location" to location.name)
}

/**
 * The video ad player's analytics events: each carries the playback session's id, the ad's [AdRequestParams] and its own
 * values.
 */
sealed class VideoAdAnalyticsEvent(name: String, sessionId: String, context: AdRequestParams, values: Map<String, Any?> = emptyMap()) :
    AnalyticsEvent(eventName = name, params = mapOf("session_id" to sessionId) + context.toParams() + values) {

    /**
     * Params are joined as session_id, then context, then values; with map plus the later key
     * wins, so a values key named like a context key would replace it.
     */
    class SessionStartedEvent(sessionId: String, context: AdRequestParams) :
        VideoAdAnalyticsEvent("video_ad_session_started", sessionId, context)

    class SessionLoadedEvent(sessionId: String, context: AdRequestParams) :
        VideoAdAnalyticsEvent("video_ad_session_loaded", sessionId, context)

    class SessionImpressionEvent(sessionId: String, context: AdRequestParams) :
        VideoAdAnalyticsEvent("video_ad_session_impression", sessionId, context)

    class SessionCompletedEvent(sessionId: String, context: AdRequestParams, timePlayed: Double) :
        VideoAdAnalyticsEvent("video_ad_session_completed", sessionId, context, mapOf("time_played" to timePlayed))

    /**
     * Event time and duration come as nullable Floats here, unlike the Double times of the other
     * events; nulls are still sent as keys.
     */
    class StartedEvent(sessionId: String, eventTimeMs: Float?, durationSec: Float?, context: AdRequestParams) :
        VideoAdAnalyticsEvent("video_ad_started", sessionId, context, mapOf("event_time_ms" to eventTimeMs, "duration" to durationSec))

    class ResumedEvent(sessionId: String, context: AdRequestParams, eventTimeMs: Double) :
        VideoAdAnalyticsEvent("video_ad_resumed", sessionId, context, mapOf("event_time_ms" to eventTimeMs))

    class PausedEvent(sessionId: String, context: AdRequestParams, eventTimeMs: Double) :
        VideoAdAnalyticsEvent("video_ad_paused", sessionId, context, mapOf("event_time_ms" to eventTimeMs))

    /**
     * The three quartile events match VideoQuartile's three constants; completion has its own
     * event.
     */
    class FirstQuartileEvent(sessionId: String, context: AdRequestParams) :
        VideoAdAnalyticsEvent("video_ad_first_quartile", sessionId, context)

    class SecondQuartileEvent(sessionId: String, context: AdRequestParams) :
        VideoAdAnalyticsEvent("video_ad_second_quartile", sessionId, context)

    class ThirdQuartileEvent(sessionId: String, context: AdRequestParams) :
        VideoAdAnalyticsEvent("video_ad_third_quartile", sessionId, context)

    class CompletedEvent(sessionId: String, context: AdRequestParams) :
        VideoAdAnalyticsEvent("video_ad_completed", sessionId, context)

    class PlaybackFailureEvent(sessionId: String, context: AdRequestParams) :
        VideoAdAnalyticsEvent("video_ad_playback_failure", sessionId, context)

    /**
     * Both buffer events send bufferSessionId under the same key, so a start can be matched to its
     * finish.
     */
    class BufferStartedEvent(sessionId: String, bufferSessionId: String, context: AdRequestParams) :
        VideoAdAnalyticsEvent("video_ad_buffer_started", sessionId, context, mapOf("buffer_session_id" to bufferSessionId))

    class BufferFinishedEvent(sessionId: String, bufferSessionId: String, context: AdRequestParams) :
        VideoAdAnalyticsEvent("video_ad_buffer_finished", sessionId, context, mapOf("buffer_session_id" to bufferSessionId))

    class VolumeChangedEvent(sessionId: String, context: AdRequestParams, volume: Float) :
        VideoAdAnalyticsEvent("video_ad_volume_changed", sessionId, context, mapOf("volume" to volume))

    /**
     * Either resolution and the bitrate may be null and are still sent as keys; event_time_ms is
     * always present.
     */
    class ResolutionChangedEvent(
        sessionId: String, context: AdRequestParams, newResolution: String?, oldResolution: String?,
        eventTimeMs: Double, bitrate: Double?,
    ) : VideoAdAnalyticsEvent(
        "video_ad_resolution_changed", sessionId, context,
        mapOf("new_resolution" to newResolution, "old_resolution" to oldResolution, "event_time_ms" to eventTimeMs, "bitrate" to bitrate),
    )
}
