/*
 * Passes the held gender to the callback when invoked, using Gender.UNKNOWN when none has been
 * chosen yet.
 */
package app.merch.detail

import androidx.compose.runtime.MutableState
import app.apparel.Gender

class GenderSelectionCallback(
    private val onSelected: (Gender) -> Unit,
    private val genderState: MutableState<Gender?>,
) : Function0<Unit> {

    override operator fun invoke() {
        val gender = genderState.value ?: Gender.UNKNOWN
        onSelected(gender)
    }
}
