/*
 * Calls LandingScreen again with every argument it captured, in the same order, plus freshly
 * computed changed flags. Because of this, the field order has to match LandingScreen's parameter
 * list. The incoming changed value is not used.
 */
package app.galsavex.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.action.LandingState
import app.fenreto.Pelmedor
import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState
import kotlin.jvm.internal.Lambda

public class CredentialsScreen(
  public val credentialsState: LandingState,
  public val listState: LazyListState,
  public val onBack: () -> Unit,
  public val onProviderSelect: (PelmedorProviderCredentialsState) -> Unit,
  public val onHeaderAction: () -> Unit,
  public val onListChange: (List<Pelmedor>) -> Unit,
  public val onItemChange: (Pelmedor) -> Unit,
  public val onSelectionChange: (Set<Pelmedor>) -> Unit,
  public val onLabelsChange: (List<String>) -> Unit,
  public val onSecondaryAction: () -> Unit,
  public val onIdChange: (Long) -> Unit,
  public val changedFlags: Int,
  public val changedFlags1: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // Forces bit 0 on in the first flag word before updateChangedFlags, so 0x10 becomes 0x11. The
    // second word goes through updateChangedFlags as it is.
    val updatedFlags = updateChangedFlags(changedFlags or 1)
    val updatedFlags1 = updateChangedFlags(changedFlags1)
    LandingScreenKt.LandingScreen(credentialsState, listState, onBack, onProviderSelect, onHeaderAction,
        onListChange, onItemChange, onSelectionChange, onLabelsChange, onSecondaryAction, onIdChange,
        composer, updatedFlags, updatedFlags1)
  }
}
