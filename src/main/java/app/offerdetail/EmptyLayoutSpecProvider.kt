/*
 * Each call creates a new MutableState starting at 0, so no two callers share a holder.
 */
package app.offerdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EmptyLayoutSpecProvider : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(0)
    }
}
