/*
 * Each invoke returns a new MutableState holding false; the object is private to this file.
 */
package app.social.reactions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object SaveableFalseStateTwo : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
