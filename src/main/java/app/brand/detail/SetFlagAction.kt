package app.brand.detail

import androidx.compose.runtime.MutableState

/**
 * Lambda: sets a boolean state to true (mode 0) or false (any other mode).
 */
class SetFlagAction(val mode: Int, val flag: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        when (mode) {
            // Mode 0 is the only value that raises the flag; every other mode lowers it.
            0 -> flag.value = true
            else -> flag.value = false
        }
    }
}
