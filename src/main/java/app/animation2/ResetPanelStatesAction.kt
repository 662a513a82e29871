/*
 * Callback that hands the panel from the first popup to the second: it clears the first popup's
 * active and visible flags, then marks the second popup active.
 */
package app.animation2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ResetPanelStatesAction(
    val firstActive: MutableState<Boolean>,
    val firstVisible: MutableState<Boolean>,
    val secondActive: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val spec: androidx.compose.animation.core.FiniteAnimationSpec<Float> = boostAnimationSpec
        val hidden = false
        firstActive.value = hidden
        firstVisible.value = hidden
        val shown = true
        secondActive.value = shown
    }
}
