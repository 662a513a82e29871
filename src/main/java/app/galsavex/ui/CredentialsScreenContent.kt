/*
 * Scaffold body for the landing screen. It pads by the scaffold's insets, paints the surface
 * colour and hosts a lazy column whose content comes from CredentialsListContent. listState is not
 * given to the column; it travels through the list content to the provider row in the header.
 */
package app.galsavex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.action.LandingState
import app.bones2.BonesLocals
import app.fenreto.Pelmedor
import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState
import kotlin.jvm.internal.Lambda

public class CredentialsScreenContent(
  public val credentialsState: LandingState,
  public val onListChange: (List<Pelmedor>) -> Unit,
  public val onItemChange: (Pelmedor) -> Unit,
  public val onBack: () -> Unit,
  public val changedFlags: Int,
  public val listState: LazyListState,
  public val onProviderSelect: (PelmedorProviderCredentialsState) -> Unit,
  public val onIdChange: (Long) -> Unit,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
  public override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
    var dirty = changed
    // Only asks the composer about paddingValues when the caller left its bits unset: 4 marks it
    // changed, 2 marks it unchanged.
    if ((changed and 0xe) == 0) {
      dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
    }
    // Skips only when the masked flags equal 18. For example, changed = 16 with unchanged padding
    // gives 16 or 2 = 18 and can skip. With changed = 0, dirty is only 2, so the body always
    // recomposes.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val paddedModifier = Modifier.padding(paddingValues)
      val modifier = androidx.compose.foundation.layout.i_2.d(
          paddedModifier.background(BonesLocals.colors(composer).palette.surface, RectangleShape), 1.0f)
      val listContent = CredentialsListContent(credentialsState, onListChange, onItemChange, onBack, changedFlags,
          listState, onProviderSelect, onIdChange)
      LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, listContent, composer, 0, 254)
    }
  }
}
