package app.scan

import app.network.requests.ReceiptAnalyticsEvent
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse

/**
 * Base class for analytics events for the scan intro video.
 *
 * @param name The event name
 * @param response The [ReceiptSubmissionResponse] of the receipt
 * @param params A map of any extra params added to this event
 */
sealed class ScanIntroVideoEvent(
    name: String,
    response: ReceiptSubmissionResponse,
    params: Map<String, Any?>?
) : ReceiptAnalyticsEvent(
    name,
    response.receiptProcessor,
    focrVersion = null,
    receiptId = response.id,
    params = params
) {

    /**
     * Event representing the `scan_intro_video_player_initialized` event
     *
     * @param receipt The [ReceiptSubmissionResponse] of the receipt
     */
    data class PlayerInitializedAnalyticEvent(
        val receipt: ReceiptSubmissionResponse,
        val extras: Map<String, Any?>? = null
    ) : ScanIntroVideoEvent(name="scan_intro_video_player_initialized", response = receipt, params = extras)

    /**
     * Event representing the `scan_intro_video_took_too_long_to_play` event
     *
     * @param receipt The [ReceiptSubmissionResponse] of the receipt
     */
    data class PlaybackTimeoutAnalyticEvent(
        val receipt: ReceiptSubmissionResponse,
        val phoneModel: String?
    ) : ScanIntroVideoEvent(
        name = "scan_intro_video_took_too_long_to_play",
        response = receipt,
        params = mapOf("phone_model" to phoneModel)
    )

    /**
     * Event representing the `scan_intro_video_paused` event
     *
     * @param receipt The [ReceiptSubmissionResponse] of the receipt
     */
    data class PlaybackPausedAnalyticEvent(
        val receipt: ReceiptSubmissionResponse,
        val extras: Map<String, Any?>? = null
    ) : ScanIntroVideoEvent(name = "scan_intro_video_paused", response = receipt, params = extras)

    /**
     * Event representing the `scan_intro_video_resumed` event
     *
     * @param receipt The [ReceiptSubmissionResponse] of the receipt
     */
    data class PlaybackResumedAnalyticEvent(
        val receipt: ReceiptSubmissionResponse,
        val extras: Map<String, Any?>? = null
    ) : ScanIntroVideoEvent(name = "scan_intro_video_resumed", response = receipt, params = extras)

    /**
     * Event representing the `scan_intro_video_finished` event
     *
     * @param receipt The [ReceiptSubmissionResponse] of the receipt
     */
    data class PlaybackFinishedAnalyticEvent(
        val receipt: ReceiptSubmissionResponse,
        val extras: Map<String, Any?>? = null
    ) : ScanIntroVideoEvent(name="scan_intro_video_finished", response = receipt, params = extras)

}
