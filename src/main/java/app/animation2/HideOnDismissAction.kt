/*
 * Dismiss callback: it runs the caller's onDismiss first and then sets panelVisible to false, so
 * the caller acts before the panel state changes.
 */
package app.animation2

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class HideOnDismissAction(
    val onDismiss: Function0<Unit>,
    val panelVisible: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onDismiss()
        val spec: androidx.compose.animation.core.FiniteAnimationSpec<Float> = boostAnimationSpec
        val hidden = false
        panelVisible.value = hidden
    }
}
