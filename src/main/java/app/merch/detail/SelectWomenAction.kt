/*
 * Selects women's sizes. If the gender is not already WOMEN, it sets it and clears the text state;
 * selecting again leaves the text untouched.
 */
package app.merch.detail

import androidx.compose.runtime.MutableState
import app.apparel.Gender

class SelectWomenAction(
    private val textState: MutableState<String>,
    private val genderState: MutableState<Gender?>,
) : Function0<Unit> {

    override operator fun invoke() {
        if (genderState.value != Gender.WOMEN) {
            genderState.value = Gender.WOMEN
            textState.value = ""
        }
    }
}
