/*
 * Holds the text-angle rule's pass flag, its average angle and a float range.
 */
package drararo.results

data class TextAngleRuleResults(val passed: Boolean, val averageAngle:Float, val range: ClosedFloatingPointRange<Float>) {

}
