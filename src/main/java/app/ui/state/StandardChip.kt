/*
 * View state for a chip with a points string and a notification flag; equals, hashCode and
 * toString cover both fields.
 */
package app.ui.state

class StandardChip(val points: String, val shouldDisplayNotification: Boolean) : ViewState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StandardChip) return false

        if (points != other.points) return false
        if (shouldDisplayNotification != other.shouldDisplayNotification) return false

        return true
    }

    override fun hashCode(): Int {
        var result = points.hashCode()
        // Folds in the flag as 1 or 0 after multiplying by 31, so chips that share points but
        // differ in flag usually hash differently.
        result = 31 * result + if (shouldDisplayNotification) 1 else 0
        return result
    }

    override fun toString(): String {
        return "StandardChip(points=$points, shouldDisplayNotification=$shouldDisplayNotification)"
    }
}
