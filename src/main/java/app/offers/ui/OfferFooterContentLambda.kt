package app.offers.ui

import androidx.compose.runtime.Composable
import app.offers.model.ChannelContent

/** Composable lambda showing the offer footer for [channelContent]. */
internal class OfferFooterContentLambda(
  private val channelContent: ChannelContent,
) : @Composable () -> Unit {
  /**
   * Kept as a class so the footer content is passed as a stable object, not a fresh lambda.
   */
  @Composable
  override fun invoke() {
    OfferFooterContent(channelContent)
  }
}
