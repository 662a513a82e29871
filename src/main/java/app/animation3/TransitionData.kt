/*
 * Holds a transition's optional fade, slide, size-change and scale settings, a hold flag, and
 * extra modifier elements keyed by any value.
 */
package app.animation3

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

data class TransitionData(
    val fade: Fade? = null,
    val slide: Slide? = null,
    val changeSize: ChangeSize? = null,
    val scale: Scale? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, ModifierNodeElement<out Modifier.Node>> = emptyMap()
)
