/*
 * UI state for an offer card that hands out its button as the TitledItem icon and keeps one shared
 * placeholder instance.
 */
package app.nexus.cards

import checkout.ui.BannerStyle
import checkout.ui.ButtonAction
import checkout.ui.ButtonState
import app.offer.OfferTileState
import offers.EntryPoint

data class NexusOfferCardUiState(
  override val title: String,
  override val subtitle: String,
  val button: ButtonState,
  val offer: OfferTileState,
  val onOfferClicked: (String) -> Unit,
) : TitledItem {
  override val icon: ButtonState
    get() = button

  companion object {
    /**
     * The placeholder combines fixed sample text, a non-spinning secondary small continue button
     * and the placeholder offer tile. Its click callback does nothing, so the card can be drawn
     * without wiring any handler.
     */
    val PLACEHOLDER = NexusOfferCardUiState(
        title = "Fake Title",
        subtitle = "Fake Subtitle",
        button = ButtonState(
            title = "Skip",
            style = BannerStyle.SECONDARY_SMALL,
            action = ButtonAction.ContinueAction,
            isSpinning = false,
            analytics =
                ButtonState.Analytics("sessionId", EntryPoint.Snap, null),
        ),
        offer = OfferTileState.SuccessTile.PLACEHOLDER,
        onOfferClicked = { },
    )
  }
}
