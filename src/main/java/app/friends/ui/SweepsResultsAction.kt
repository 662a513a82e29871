package app.friends.ui

import loading.LoadableViewModel

/**
 * Runs one of several actions on [target]; [kind] selects which one.
 */
class SweepsResultsAction(private val target: Any, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind other than 0 or 1 treats target as a LoadableViewModel, and a target of the
        // wrong type throws ClassCastException.
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            1 -> (target as q1.f1_2).h()
            else -> (target as LoadableViewModel).load()
        }
    }
}
