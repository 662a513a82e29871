/*
 * Each invoke returns a new MutableState holding false, so callers never share one state.
 */
package app.social.reactions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SaveableFalseState : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
