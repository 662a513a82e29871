/*
 * A touch predicate that accepts every MotionEvent, shared through the single ALWAYS_TRUE
 * instance.
 */
package app.boost.ui

import android.view.MotionEvent

class AlwaysTrueTouchPredicate : (MotionEvent) -> Boolean {
    override fun invoke(it: MotionEvent): Boolean = true
    companion object {
        @JvmField
        val ALWAYS_TRUE = AlwaysTrueTouchPredicate()
    }
}
