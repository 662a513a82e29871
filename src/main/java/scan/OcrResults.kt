package scan

import com.eldatra.core.models.FetchPoint

data class OcrResults(
    /**
     * The bounding polygon for the text box on the image.
     */
    val boundingPoints: List<FetchPoint>,

    /**
     * The confidence level that the text is located in the given box.
     */
    val confidence: Double,

    /**
     * The text that has been identified in the bounding points.
     */
    val text: String,

    /**
     * The rotation angle of the text.
     */
    val angle: Float
) {
    /**
     * Defaults to an empty polygon and empty text at full confidence with no rotation.
     */
    constructor(): this(emptyList(), 1.0, "", 0f)
}
