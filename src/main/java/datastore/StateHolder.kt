/*
 * Holds one state value in a MutableStateFlow, starting at x0_2.b, and filters updates by the
 * current state's type: l0_2 or x0_2.b is always replaced, e_2 only by a state with larger a, and
 * h0_2 never.
 */
package datastore

import datastore.e_2
import datastore.h0_2
import datastore.l0_2
import datastore.t0_2
import datastore.x0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class StateHolder<T> {
    private val stateFlow = MutableStateFlow<t0_2<T>>(x0_2.b as t0_2<T>)
    fun getState(): t0_2<T> = stateFlow.value

    fun setState(newState: t0_2<T>) {
        // update retries with the latest value if another thread changed it meanwhile, so
        // concurrent callers cannot overwrite each other's results.
        this.stateFlow.update { old: t0_2<T> ->
            when (old) {
                is l0_2<*>, x0_2.b -> newState
                is e_2<*> -> if (newState.a <= old.a) old else newState
                is h0_2<*> -> old
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
