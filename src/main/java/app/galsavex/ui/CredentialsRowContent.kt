/*
 * Fills the horizontal provider row with one card per provider from the Landing state's
 * connectionState. Each card receives the shared spacing, the selection callback and the changed
 * flags.
 */
package app.galsavex.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.action.Landing
import app.action.LandingState
import app.ui.zoom.ScrollableRowItemSpacingState
import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState
import kotlin.jvm.internal.Lambda

public class CredentialsRowContent(
  public val credentialsState: LandingState,
  public val spacing: ScrollableRowItemSpacingState,
  public val onSelect: (PelmedorProviderCredentialsState) -> Unit,
  public val changedFlags: Int,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
  public override fun invoke(scope: LazyListScope) {
    val state = credentialsState
    // Throws ClassCastException unless the state is Landing.
    val providers = (state as Landing).connectionState.providers
    val size = providers.size
    val key = ProviderItemKey
    // Without a key object, cards are keyed by position, so a reordered provider list rebinds
    // cards by index.
    val keyLookup = if (key != null) ProviderKeyLookup(key, providers) else null
    val contentType = ProviderContentType(providers)
    val rowItem = ProviderCredentialsRowItem(providers, state, spacing, onSelect, changedFlags)
    scope.items(size, keyLookup, contentType, composableLambdaInstance(-1091073711, true, rowItem))
  }
}
