/*
 * Describes a TFLite model for the scanner: its tensor data type, input size, optional
 * quantization and normalization values, output shape, model file, and whether the model is held
 * locally. Instances are read from JSON by a Moshi adapter. modelId reads back id, so the model's
 * file is looked up by that same value.
 */
package com.lanlevan.lanlevan.scan.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.tensorflow.lite.DataType
import org.joda.time.DateTime

/**
 * The generated adapter maps the JSON key slug to id, and uses false and null when isLocalModel or
 * checksum is absent.
 */
@JsonClass(generateAdapter = true)
data class TfliteModelMetadata(
    @Json(name = "slug")
    val id: String,
    val modelDataType: DataType,
    val inputHeight: Int,
    val inputWidth: Int,
    val inputQuantizationScale: Float?,
    val outputQuantizationScale: Float?,
    val inputQuantizationZeroPoint: Float?,
    val outputQuantizationZeroPoint: Float?,
    val normalizationMean: Float?,
    val normalizationStddev: Float?,
    val modelOutputShape: List<Int>,
    val updatedAt: DateTime?,
    val modelFile: ModelFile,
    val isLocalModel: Boolean = false,
    /** The SHA-256 of the model's file, in lower-case hex (none for the bundled model). */
    val checksum: String? = null
) {
    /** The model's file is stored under its id. */
    val modelId: String get() = id

    companion object {
        /**
         * This model is held locally, with no update time and no checksum. Its output shape has
         * three dimensions: 1 by 6300 by 6.
         */
        private val bundledDraraRoTfliteVersion = TfliteModelMetadata(
            id = "DraraRoBundled",
            modelDataType = DataType.UINT8,
            inputHeight = 320,
            inputWidth = 320,
            inputQuantizationScale = 0.003921569f,
            outputQuantizationScale = 0.01836268f,
            inputQuantizationZeroPoint = 0.0f,
            outputQuantizationZeroPoint = 1.0f,
            normalizationMean = 0.0f,
            normalizationStddev = 255.0f,
            modelOutputShape = listOf(1, 6300, 6),
            updatedAt = null,
            modelFile = ModelFile(
                "bundled-auto-snap-model.enc",
                ""
            ),
            isLocalModel = true
        )
    }
}
