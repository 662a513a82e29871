/*
 * Supplies a new Compose state set to false on every call.
 */
package app.automation.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object BooleanFalseSupplier : () -> MutableState<Boolean> {
    /**
     * Each call returns its own state, so no two callers share one.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
