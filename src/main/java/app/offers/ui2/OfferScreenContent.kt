/*
 * Holds the arguments of one OffersScreen call, so the composition can call it again with a new
 * composer.
 */
package app.offers.ui2

import offerconfig.OfferListConfig
import offerliststate.OfferListState
import recompose.ChangedFlags
import y1.k_2

// Restarts OffersScreen when its scope is recomposed.
class OfferScreenContent(
  private val state: OfferListState,
  private val viewModel: OfferListConfig,
  private val onExit: () -> Unit,
  private val onTextChange: (String) -> Unit,
  private val onCountChange: (String, Int) -> Unit,
  private val changed: Int
) : (k_2, Int) -> Unit {
  override fun invoke(composer: k_2, changedFlags: Int) {
    // Sets the lowest bit of the captured flags before the update, so a captured 4 becomes 5; the
    // flags passed to invoke are not read.
    val updatedFlags = ChangedFlags.update(changed or 1)
    OffersScreen(state, viewModel, onExit, onTextChange, onCountChange, composer, updatedFlags)
  }
}
