/*
 * Click callback that only sets panelVisible to false, hiding the panel without calling any
 * external dismiss handler.
 */
package app.animation2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HidePanelAction(
    val panelVisible: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val spec: androidx.compose.animation.core.FiniteAnimationSpec<Float> = boostAnimationSpec
        val hidden = false
        panelVisible.value = hidden
    }
}
