/*
 * View state for a glowing chip that shows a points string; equality, hash and text all depend on
 * points alone.
 */
package app.ui.state

class GlowingChip(val points: String) : ViewState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlowingChip) return false

        if (points != other.points) return false

        return true
    }

    override fun hashCode(): Int {
        return points.hashCode()
    }

    override fun toString(): String {
        return "GlowingChip(points=$points)"
    }
}
