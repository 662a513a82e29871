/*
 * Wraps a renderState call as a composable lambda: on invoke it replays the captured arguments,
 * with the lowest bit of the captured flags set and passed through mj_2.d.
 */
package app.ui.components2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.mj_2
import kotlin.Unit

class SliderContentLambda2(
  private val state: ColorValue,
  private val modifier: Modifier,
  private val colors: h1.g0_2,
  private val interactionSource: g1.d_2.f_2,
  private val onValueChange: (h1.e0_2) -> Unit,
  private val changedFlags: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    val force = mj_2.d(changedFlags or 1)
    renderState(state, modifier, colors, interactionSource, onValueChange, composer, force)
  }
}
