/*
 * Stores the arguments of one ReactionButtons call and repeats that call with the supplied
 * composer each time it is invoked.
 */
package app.social.reactions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

internal class ButtonRowLambda(
   private val index: Int,
   private val count: Int,
   private val `$changed`: Int,
   private val modifier: Modifier,
   private val onPrimaryClick: () -> Unit,
   private val onSecondaryClick: () -> Unit
) : Function2<Composer?, Int, Unit> {
  override operator fun invoke(p1: Composer?, p2: Int): Unit {
    // The stored flags get bit 1 forced on before updateChangedFlags, and the p2 argument is
    // ignored.
    val changed: Int = updateChangedFlags(`$changed` or 1)
    ReactionButtons(index, count, changed, modifier, onPrimaryClick, onSecondaryClick, p1)
  }
}
