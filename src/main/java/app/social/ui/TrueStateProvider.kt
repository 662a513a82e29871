/*
 * A factory that returns a new MutableState<Boolean>, starting at true, on each invocation.
 */
package app.social.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object TrueStateProvider : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
