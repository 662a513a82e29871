/*
 * Holds ten numeric limits as one immutable data class, and @JsonClass asks Moshi to generate its
 * adapter. No constructor parameter has a default, so every field must be supplied, and the
 * generated adapter treats all ten as required.
 */
package com.eldatra.data.scan.api.models.drararo.drararo2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DraraRoRuleConfig(
    val elementCountRuleThreshold: Int,
    val edgeDistanceHorizontalThreshold: Int,
    val edgeDistanceTopThreshold: Int,
    val edgeDistanceBottomThreshold: Int,
    val edgeDistanceMaxBoxesHorizontal: Int,
    val edgeDistanceMaxBoxesVertical: Int,
    val boundBoxAreaRuleThreshold: Float,
    val textAngleAverageLowerBound: Float,
    val textAngleAverageUpperBound: Float,
    val confidenceScoreRuleThreshold: Double,
) {
    public companion object {
        /**
         * DEFAULT is a single shared instance, and its two text-angle bounds sit symmetrically
         * around zero, from -20 to 20.
         */
        public val DEFAULT: DraraRoRuleConfig = DraraRoRuleConfig(
            elementCountRuleThreshold = 18,
            edgeDistanceHorizontalThreshold = 50,
            edgeDistanceTopThreshold = 144,
            edgeDistanceBottomThreshold = 144,
            edgeDistanceMaxBoxesHorizontal = 10,
            edgeDistanceMaxBoxesVertical = 4,
            boundBoxAreaRuleThreshold = .052f,
            textAngleAverageLowerBound = -20.0f,
            textAngleAverageUpperBound = 20.0f,
            confidenceScoreRuleThreshold = .37,
        )
    }
}
