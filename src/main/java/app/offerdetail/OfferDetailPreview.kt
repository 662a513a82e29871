/*
 * Shows the offer-details progress indicator with a value derived from initialPage, with its
 * lowest bit forced on.
 */
package app.offerdetail

import androidx.compose.runtime.Composable
import app.core.StackTraceDeduper

@Composable
fun OfferDetailPreview(initialPage: Int) {
  OfferDetailsProgressIndicator(StackTraceDeduper.spreadBits(initialPage or 1))
}
