/*
 * Builds and sends auto-snap analytics events for a single receipt. Each instance is bound to one
 * receiptId and one ResultListener, and both log methods hand a finished event to that listener's
 * onFinished. Prediction logging gathers the detection figures, the image source, a timestamp and
 * any rule results into a metadata map. Timeout logging sends its event with no metadata. Factory
 * lets callers obtain an instance from a receipt id alone.
 */
package app.receipt.analytics

import android.os.Build
import app.listeners.ResultListener
import app.network.requests.DraraRoPredictionEvent
import app.network.requests.DraraRoTimeoutEvent
import app.receipt.ReceiptDetection
import app.receipt.processing.ReceiptProcessor
import drararo.results.DraraRoRuleResults
import drararo.results.ImageSource
import com.eldatra.core.common.extensions.mapOfNotNull
import java.time.Instant
import scan.FocrVersion

class DraraRoAnalytics(
    private val receiptId: String,
    private val analyticsEventHandler: ResultListener,
) {
    /**
     * Implementations decide which ResultListener the created instance reports to; callers only
     * pass the receipt id.
     */
    interface Factory {
        fun create(receiptId: String): DraraRoAnalytics
    }

    private val phoneModel = Build.MODEL

    /**
     * Detection and ruleResults may both be null. A null detection leaves confidence, width and
     * inference time as null values, while source and timestamp are always supplied.
     */
    fun logPredictionResult(
        ruleResults: DraraRoRuleResults?,
        detection: ReceiptDetection?,
        source: ImageSource,
        receiptProcessor: ReceiptProcessor,
        focrVersion: FocrVersion,
    ) {
        // Read once per call, in epoch milliseconds, so the timestamp marks when this logging ran.
        val occurredAtMillis = Instant.now().toEpochMilli()

        // The rule-result pairs are spread into the same vararg call, so they sit at the top level
        // beside the detection keys; when ruleResults is null, emptyArray adds no rule keys at
        // all.
        val metaData = mapOfNotNull(
            "confidence" to detection?.confidence,
            "width_percentage" to detection?.boxWidthPercentage,
            "inference_time" to detection?.inferenceTimeMillis,
            "source" to source,
            "timestamp" to occurredAtMillis,
            *(
                ruleResults?.let {
                    // Each rule's result becomes a nested map under its own key, and a rule with
                    // no result gives that key a null value. The text-angle range is split into
                    // lowerBound and upperBound, both null when range is null.
                    arrayOf(
                        "shouldTakePictureResults" to it.shouldTakeSilentPicture,
                        "elementCountRuleResults" to it.elementCountRuleResults?.let { results ->
                            mapOfNotNull(
                                "passed" to results.passed,
                                "numberOfElements" to results.numberOfElements,
                                "threshold" to results.threshold,
                            )
                        },
                        "textAngleRuleResults" to it.textAngleRuleResults?.let { results ->
                            mapOfNotNull(
                                "passed" to results.passed,
                                "averageAngle" to results.averageAngle,
                                "lowerBound" to results.range?.lower,
                                "upperBound" to results.range?.upper,
                            )
                        },
                        "boundingBoxAreaRuleResults" to it.boundingBoxAreaRuleResults?.let { results ->
                            mapOfNotNull(
                                "passed" to results.passed,
                                "areaRatio" to results.areaRatio,
                                "threshold" to results.threshold,
                            )
                        },
                        "confidenceScoreRuleResults" to it.confidenceScoreRuleResults?.let { results ->
                            mapOfNotNull(
                                "passed" to results.passed,
                                "confidenceScoreAverage" to results.confidenceScoreAverage,
                                "threshold" to results.threshold,
                            )
                        },
                        "edgeDistanceRuleResults" to it.edgeDistanceRuleResults?.let { results ->
                            mapOfNotNull(
                                "passed" to results.passed,
                                "numberBoxesVerticalThreshold" to results.numberBoxesVerticalThreshold,
                                "numberBoxesHorizontalThreshold" to results.numberBoxesHorizontalThreshold,
                                "topMargin" to results.topMargin,
                                "bottomMargin" to results.bottomMargin,
                                "horizontalMargin" to results.horizontalMargin,
                                "maxBoxesVertical" to results.maxBoxesVertical,
                                "maxBoxesHorizontal" to results.maxBoxesHorizontal,
                            )
                        },
                    )
                } ?: emptyArray()
            ),
        )

        // The event carries the metadata together with receiptId, the processor and focrVersion;
        // what happens to it next is up to the listener.
        analyticsEventHandler.onFinished(
            DraraRoPredictionEvent(
                eventName = "auto_snap_photo_prediction",
                receiptProcessor = receiptProcessor,
                focrVersion = focrVersion,
                metaData = metaData,
                receiptId = receiptId,
            ),
        )
    }

    /**
     * Unlike prediction logging, this captures no timestamp or detection data; metaData is passed
     * as null, and only the receipt, processor and focrVersion identify the timeout.
     */
    fun logTimeout(
        receiptProcessor: ReceiptProcessor,
        focrVersion: FocrVersion,
    ) {
        analyticsEventHandler.onFinished(
            DraraRoTimeoutEvent(
                eventName = "auto_snap_timeout",
                receiptProcessor = receiptProcessor,
                focrVersion = focrVersion,
                receiptId = receiptId,
                metaData = null,
            ),
        )
    }
}
