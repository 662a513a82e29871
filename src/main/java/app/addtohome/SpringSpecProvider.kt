/*
 * Returns a low-damping float spring with stiffness 300, so animations overshoot and oscillate
 * before settling.
 */
package app.addtohome

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable

@Composable
fun SpringSpecProvider(): FiniteAnimationSpec<Float> {
    return spring(
        dampingRatio = 0.2f,   // bouncy effect
        stiffness = 300f
    )
}
