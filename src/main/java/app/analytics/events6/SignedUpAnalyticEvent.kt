package app.analytics.events6

import analytics2.AnalyticsEvent
import playback.analytics.VideoViewOutcome

/**
 * Sent once after a sign-up, with the install's device id and how the cold-start video was watched.
 */
class SignedUpAnalyticEvent(deviceId: String, videoViewOutcome: VideoViewOutcome) : AnalyticsEvent(
    eventName = "signed_up",
    params = mapOf("device_id" to deviceId, "cold_start_video" to videoViewOutcome.analyticsValue)
)
