/*
 * Prepares a camera frame for OCR and judges whether the result is good enough to take a silent
 * picture. processImageOcr crops and rotates the frame and runs OcrImageProcessor on it. It then
 * scales the bitmap and every corner point by the screen-to-bitmap ratios so the results are in
 * screen coordinates, and updates two counters. evaluateDraraRo takes that metadata, writes five
 * rule outcomes into the shared draraRoRuleBuilder (element count, edge distance, bounding box
 * area, text angle, confidence), then reads them back into DraraRoRuleResults.
 */
package app.receipt.analytics

import android.graphics.Bitmap
import android.graphics.Rect
import app.diagnostics.CrashReportLogger
import app.imaging.BitmapCropper
import app.infra.CoroutineContextProvider
import app.ocr.OnDeviceOcrMetadata
import app.pendingresult.FetchSize
import drararo.results.DraraRoRuleHolder
import drararo.results.DraraRoRuleResults
import drararo.results.BoundingBoxAreaRuleResults
import drararo.results.ConfidenceScoreRuleResults
import drararo.results.EdgeDistanceRuleResults
import drararo.results.ElementCountRuleResults
import drararo.results.TextAngleRuleResults
import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig
import kotlinx.coroutines.withContext
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class OnDeviceOcrDetector(
    override val remoteConfig: RemoteConfig,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val processOcrFromImage: OcrImageProcessor,
    private val draraRoRuleBuilder: DraraRoRuleBuilder,
    private val draraRoRuleConfigOverrideCache: DraraRoRuleHolder,
    private val handleNonFatal: CrashReportLogger
) : RemoteConfigProvider {
    // region Properties
    var cumulativeCount: Long = 0
    var consecutiveCount: Int = 0
    // endregion Properties

    // region Public Functions
    suspend fun processImageOcr(
        croppedBitmapSource: Bitmap,
        cropRect: Rect,
        rotationDegrees: Int,
        screenSize: FetchSize
    ): OnDeviceOcrMetadata? = withContext(coroutineContextProvider.defaultContext()) {
        // All later sizes and scale factors refer to this cropped and rotated bitmap, not to the
        // source frame.
        val bitmap = bitmapCropper.cropAndRotate(
            sourceBitmap = croppedBitmapSource,
            cropRect = cropRect,
            rotationDegrees = rotationDegrees,
            cropWidth = null,
            upToCropHeight = 52
        )

        // These factors map bitmap pixels to screen pixels. For example, a 1080-wide screen and a
        // 540-wide bitmap give scaleX 2.0, so x=100 becomes 200. A zero-sized bitmap gives an
        // infinite or NaN factor, and the scaled size below then converts to 0.
        val scaleX = screenSize.width / bitmap.width.toFloat()
        val scaleY = screenSize.height / bitmap.height.toFloat()

        val ocr = processOcrFromImage(bitmap)

        // consecutiveCount is set to 0 while the running total is still 0. Otherwise it is
        // incremented, so it counts calls made since the total first became non-zero.
        cumulativeCount += ocr.inferenceTime
        // if cumulative is 0 set to zero instead of incrementing
        when (cumulativeCount) {
            0L -> consecutiveCount = 0
            else -> consecutiveCount++
        }

        // Scale the bounding points to match the screen coordinates.
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        // Points in both lists are multiplied by the same factors as the bitmap. A corner at (100,
        // 40) in a 540x200 bitmap on a 1080x400 screen becomes (200, 80). Text, confidence and
        // angle are copied unchanged.
        OnDeviceOcrMetadata(
            bitmap = ocr.bitmap?.let {
                try {
                    // The width times scaleX works out to about the screen width, truncated by
                    // toInt. A result of 0 or less makes createScaledBitmap throw.
                    Bitmap.createScaledBitmap(
                        it,
                        (it.width * scaleX).toInt(),
                        (it.height * scaleY).toInt(),
                        true
                    )
                } catch (e: IllegalArgumentException) {
                    // format binds tighter than +, so it applies only to the last literal, which
                    // holds all four %s placeholders. The sizes are the pre-scaling bitmap size
                    // and the screen size.
                    val exception = IllegalArgumentException(
                        "OnDeviceOcrDetector: " +
                            "attempting to create a bitmap with a size <= 0 is an error. " +
                            "ScreenWidth: %s, ScreenHeight: %s, BitmapWidth: %s, BitmapHeight: %s".format(
                                screenSize.width,
                                screenSize.height,
                                bitmapWidth,
                                bitmapHeight
                            )
                    )

                    handleNonFatal(exception, null)
                    // This exits the whole withContext block. processImageOcr then returns null
                    // instead of metadata with a missing bitmap.
                    return@withContext null
                }
            },
            inferenceTime = ocr.inferenceTime,
            lineOcrResults = ocr.lineOcrResults.map { ocrResult ->
                ocrResult.copy(
                    boundingPoints = ocrResult.boundingPoints.map { point ->
                        point.copy(
                            x = point.x * scaleX,
                            y = point.y * scaleY
                        )
                    }
                )
            },
            elementOcrResults = ocr.elementOcrResults.map { ocrResult ->
                ocrResult.copy(
                    boundingPoints = ocrResult.boundingPoints.map { point ->
                        point.copy(
                            x = point.x * scaleX,
                            y = point.y * scaleY
                        )
                    }
                )
            }
        )
    }

    /**
     * Each threshold prefers the local override from draraRoRuleConfigOverrideCache and falls
     * back to the remote config field by field. A silent picture needs every rule that produced a
     * result to pass.
     */
    fun evaluateDraraRo(
        ocrData: OnDeviceOcrMetadata,
        remoteDraraRoRuleConfig: DraraRoRuleConfig
    ): DraraRoRuleResults {
        val rulesConfig = draraRoRuleConfigOverrideCache.getRuleConfig()
        val elements = ocrData.elementOcrResults
        // With a null bitmap, the edge-distance and area rules fail outright, while count, angle
        // and confidence are still judged from the element list.
        val bitmap = ocrData.bitmap
        // The results are built from the builder's fields after every region has written them. The
        // box counts and the area ratio and threshold are set only on their non-skipped branch, so
        // otherwise they keep whatever the builder already held.
        with(draraRoRuleBuilder) {
            // region Element Count
            val elementCountThreshold =
                rulesConfig?.elementCountRuleThreshold
                    ?: remoteDraraRoRuleConfig.elementCountRuleThreshold

            this.elementCount = elements.size
            this.elementCountThreshold = elementCountThreshold
            // Strictly greater: a threshold of 5 needs at least 6 elements.
            this.elementCountPassed = elements.size > elementCountThreshold
            // endregion

            // region Element Distance
            val horizontalMargin =
                rulesConfig?.edgeDistanceHorizontalThreshold
                    ?: remoteDraraRoRuleConfig.edgeDistanceHorizontalThreshold

            val topMargin = rulesConfig?.edgeDistanceTopThreshold
                ?: remoteDraraRoRuleConfig.edgeDistanceTopThreshold

            val bottomMargin = rulesConfig?.edgeDistanceBottomThreshold
                ?: remoteDraraRoRuleConfig.edgeDistanceBottomThreshold

            val maxBoxesHorizontal = rulesConfig?.edgeDistanceMaxBoxesHorizontal
                ?: remoteDraraRoRuleConfig.edgeDistanceMaxBoxesHorizontal

            val maxBoxesVertical = rulesConfig?.edgeDistanceMaxBoxesVertical
                ?: remoteDraraRoRuleConfig.edgeDistanceMaxBoxesVertical

            var horizontalBoxesCount = 0
            var verticalBoxesCount = 0
            val distancePassed =
                if (bitmap != null && elements.isNotEmpty()) {
                    // With width 1080 and horizontal margin 40, a box whose right side passes 1040
                    // or whose left side is under 40 counts as near a side edge.
                    val rightEdge = bitmap.width - horizontalMargin
                    val bottomEdge = bitmap.height - bottomMargin

                    elements.forEach {
                        if (it.boundingPoints.size < 4) return@forEach

                        // The code treats corners 0 and 3 as the left side, 1 and 2 as the right,
                        // 0 and 1 as the top and 2 and 3 as the bottom, taking the outermost value
                        // of each pair.
                        val leftLine = minOf(it.boundingPoints[0].x, it.boundingPoints[3].x)
                        val rightLine = maxOf(it.boundingPoints[1].x, it.boundingPoints[2].x)

                        val topLine = minOf(it.boundingPoints[0].y, it.boundingPoints[1].y)
                        val bottomLine = maxOf(it.boundingPoints[2].y, it.boundingPoints[3].y)

                        // A single box can raise both counters, but each at most once.
                        if (leftLine < horizontalMargin || rightLine > rightEdge) {
                            horizontalBoxesCount++
                        }

                        if (topLine < topMargin || bottomLine > bottomEdge) {
                            verticalBoxesCount++
                        }
                    }

                    this.horizontalBoxCount = horizontalBoxesCount
                    this.verticalBoxCount = verticalBoxesCount
                    // Strictly less: a limit of 3 passes with at most 2 boxes near those edges. An
                    // empty element list or a missing bitmap fails this rule.
                    horizontalBoxesCount < maxBoxesHorizontal && verticalBoxesCount < maxBoxesVertical
                } else {
                    false
                }

            this.edgeDistancePassed = distancePassed
            this.horizontalMargin = horizontalMargin
            this.topMargin = topMargin
            this.bottomMargin = bottomMargin
            this.maxBoxesHorizontal = maxBoxesHorizontal
            this.maxBoxesVertical = maxBoxesVertical
            // endregion Element Distance

            // region Bounding Box Ratio
            val boundingBoxRatioThreshold =
                rulesConfig?.boundBoxAreaRuleThreshold
                    ?: remoteDraraRoRuleConfig.boundBoxAreaRuleThreshold

            val passed = if (bitmap == null) {
                false
            } else {
                // boxes without exactly four corners or with a non-positive size count as no area
                var boundingBoxArea = 0f
                elements.forEach {
                    val points = it.boundingPoints
                    val boxArea = if (points.size != 4) {
                        0f
                    } else {
                        // The area uses only the x difference of corners 0 and 1 and the y
                        // difference of corners 0 and 3. So (0,0),(100,0),(100,20),(0,20) gives
                        // 2000.
                        val width = points[1].x - points[0].x
                        val height = points[3].y - points[0].y
                        if (width <= 0 || height <= 0) 0f else width * height
                    }
                    boundingBoxArea += boxArea
                }

                val bitmapArea = bitmap.width * bitmap.height

                // Flooring the area at 1 avoids division by zero for an empty bitmap. Areas of
                // overlapping boxes are summed, so the ratio can exceed 1. Example: 2000 over a
                // 1000x500 bitmap is 0.004.
                val area = bitmapArea.takeIf {
                    it >= 1
                } ?: 1

                val boundingBoxAreaRatio = boundingBoxArea / area
                this.boundingBoxAreaRatio = boundingBoxAreaRatio
                this.boundingBoxAreaThreshold = boundingBoxRatioThreshold

                boundingBoxAreaRatio > boundingBoxRatioThreshold
            }

            this.boundingBoxPassed = passed
            // endregion Bounding Box Ratio

            // region Text Angle
            val lowerBound = rulesConfig?.textAngleAverageLowerBound
                ?: remoteDraraRoRuleConfig.textAngleAverageLowerBound

            val uppderBound = rulesConfig?.textAngleAverageUpperBound
                ?: remoteDraraRoRuleConfig.textAngleAverageUpperBound

            val rangeThreshold = lowerBound..uppderBound
            var angleSum = 0f
            elements.forEach { angleSum += it.angle }
            // Dividing by at least 1 keeps an empty list from dividing by zero. Its average of 0
            // could fall inside the range, which is why isNotEmpty is also required. Both bounds
            // are inclusive.
            val averageTextAngle = angleSum / elements.size.coerceAtLeast(1)

            this.textAngleAverage = averageTextAngle
            this.textAngleRange = rangeThreshold
            this.textAnglePassed = averageTextAngle in rangeThreshold && elements.isNotEmpty()
            // endregion Text Angle

            // region Confidence
            val confidenceThreshold =
                rulesConfig?.confidenceScoreRuleThreshold
                    ?: remoteDraraRoRuleConfig.confidenceScoreRuleThreshold

            // An empty list averages to 0, which passes only when the threshold is below 0.
            val averageConfidence = elements.sumOf {
                it.confidence.toDouble()
            } / elements.size.coerceAtLeast(1)

            this.confidenceAverage = averageConfidence
            this.confidenceThreshold = confidenceThreshold
            this.confidencePassed = averageConfidence > confidenceThreshold
            // endregion

            return DraraRoRuleResults(
                shouldTakeSilentPicture = (elementCountPassed ?: true) &&
                        (boundingBoxPassed ?: true) && (confidencePassed ?: true) &&
                        (textAnglePassed ?: true) && (edgeDistancePassed ?: true),
                elementCountRule = elementCountPassed?.let {
                    // Every passed flag is given a Boolean above, so all five result objects are
                    // built and the silent picture needs all five rules to pass.
                    ElementCountRuleResults(
                        elementCount = elementCount,
                        elementCountThreshold = elementCountThreshold,
                        elementCountRuleValid = it
                    )
                },
                boundingBoxAreaRule = boundingBoxPassed?.let {
                    BoundingBoxAreaRuleResults(
                        boundingBoxAreaRatio = boundingBoxAreaRatio,
                        boundingBoxAreaRuleValid = it,
                        boundingBoxAreaThreshold = boundingBoxAreaThreshold
                    )
                },
                confidenceScoreRule = confidencePassed?.let {
                    ConfidenceScoreRuleResults(
                        confidenceAverage = confidenceAverage,
                        confidenceScoreRuleValid = it,
                        confidenceScoreRuleThreshold = confidenceThreshold
                    )
                },
                textAngleRule = textAnglePassed?.let {
                    TextAngleRuleResults(
                        textAngleRuleValid = it,
                        textAngleAverage = textAngleAverage,
                        textAngleThreshold = textAngleRange
                    )
                },
                edgeDistanceRule = edgeDistancePassed?.let {
                    // verticalBoxCount counts boxes crossing the top or bottom margin, meaning
                    // those near the horizontal edges, hence the crossed names.
                    EdgeDistanceRuleResults(
                        edgeDistanceRuleValid = it,
                        nearHorizontalEdgeBoxes = verticalBoxCount,
                        nearVerticalEdgeBoxes = horizontalBoxCount,
                        topMargin = topMargin,
                        bottomMargin = bottomMargin,
                        horizontalMargin = horizontalMargin,
                        maxBoxesVertical = maxBoxesVertical,
                        maxBoxesHorizontal = maxBoxesHorizontal
                    )
                }
            )
        }
    }

    // endregion

    // region Private properties
    private val bitmapCropper = BitmapCropper()
    // endregion
}
