/*
 * Bundles the silent-picture decision with the results of five rule checks, each of which may be
 * null.
 */
package drararo.results

data class DraraRoRuleResults(
    val shouldTakeSilentPicture: Boolean,
    val elementCountRuleResults: ElementCountRuleResults?,
    val boundingBoxAreaRuleResults: BoundingBoxAreaRuleResults?,
    val confidenceScoreRuleResults: ConfidenceScoreRuleResults?,
    val textAngleRuleResults: TextAngleRuleResults?,
    val edgeDistanceRuleResults: EdgeDistanceRuleResults?
)
