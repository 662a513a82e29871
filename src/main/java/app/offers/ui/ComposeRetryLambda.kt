/*
 * Renders OfferFooterButton for the held channel content when invoked as a composable lambda, and
 * passes onIconClick on as the button's click callback.
 */
package app.offers.ui

import androidx.compose.runtime.Composable
import app.offers.model.ChannelContent

/** Composable lambda showing [OfferFooterButton] for the given content. */
internal class ComposeRetryLambda(
  private val channelContent: ChannelContent,
  private val onIconClick: () -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    OfferFooterButton(
      channelContent = channelContent,
      onClick = onIconClick,
    )
  }
}
