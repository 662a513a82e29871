/*
 * Value holder for a fade's target alpha and the spec that animates it, compared by value.
 */
package app.animation3

import transition.FiniteAnimationSpec

class FadeTransition(
    @JvmField val alpha: Float,
    @JvmField val animationSpec: FiniteAnimationSpec<Float>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FadeTransition) {
            return false
        }
        // compareTo counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal objects hash alike.
        if (alpha.compareTo(other.alpha) != 0) {
            return false
        }
        if (animationSpec != other.animationSpec) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return animationSpec.hashCode() + alpha.hashCode() * 31
    }

    override fun toString(): String {
        return "Fade(alpha=$alpha, animationSpec=$animationSpec)"
    }
}
