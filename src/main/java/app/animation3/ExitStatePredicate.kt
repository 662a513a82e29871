/*
 * Two-argument predicate that is true only when both states are equal and both are PostExit. For
 * example, (PostExit, PostExit) is true, while (Visible, Visible) and (null, null) are false.
 */
package app.animation3

import kotlin.jvm.internal.Lambda

class ExitStatePredicate(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p1 as EnterExitState?
        val targetState = p2 as EnterExitState?
        return state == targetState && targetState == EnterExitState.PostExit
    }

    companion object {
        @JvmField
        val INSTANCE = ExitStatePredicate(2)
    }
}
