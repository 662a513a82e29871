/*
 * Renders one provider card in the horizontal row. It picks the provider by index, pads the card's
 * end edge by the shared spacing except on the last provider, and animates position changes over
 * 200 ms.
 */
package app.galsavex.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.Landing
import app.action.LandingState
import app.pelmedor.ui.PelmedorProviderCardsKt
import app.ui.zoom.ScrollableRowItemSpacingState
import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState
import kotlin.jvm.internal.Lambda

public class ProviderCredentialsRowItem(
    public val items: List<PelmedorProviderCredentialsState>,
    public val credentialsState: LandingState,
    public val spacing: ScrollableRowItemSpacingState,
    public val onItemClick: (PelmedorProviderCredentialsState) -> Unit,
    public val changedFlags: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
  @OptIn(ExperimentalFoundationApi::class)
  public override fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ) {
    // Scope and index bits are filled in only when the caller left them unset: 4 or 32 when
    // changed, 2 or 16 when unchanged.
    var dirty = if ((changed and 0xe) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    // Skips when neither the scope nor the index changed.
    if ((dirty and 0x2db) == 146 && composer.skipping) {
      // Reached only when masked dirty is 146. With changed = 0 and nothing different, dirty is 2
      // or 16 = 18, so the card still recomposes; skipping also needs bit 128 from the caller.
      composer.skipToGroupEnd()
    } else {
      // index must be below items.size, or this throws IndexOutOfBoundsException.
      val item = items[index]
      // lastIndex is read from the Landing providers, which CredentialsRowContent also passes as
      // items, so 3 providers give lastIndex 2 and only card 2 gets zero end padding. The cast
      // throws unless the state is Landing.
      val lastIndex = (credentialsState as Landing).connectionState.providers.lastIndex
      val modifier = with(scope) {
        Modifier.padding(end = if (index == lastIndex) 0.dp else spacing.itemSpacing)
            .animateItemPlacement(tween(durationMillis = 200))
      }
      // Only bits 10 to 12 of changedFlags are forwarded to the card.
      PelmedorProviderCardsKt.ProviderCards(item, modifier, null, onItemClick, composer, changedFlags and 0x1c00)
    }
  }
}
