package billboard.events

import impressions.ComposeImpressionEvent

/**
 * The screen is left null, so the click is reported without a screen.
 */
internal data class BillboardCtaClicked(val receiptId: String) : ComposeImpressionEvent(
  name = "billboard_receipt_details_cta_clicked",
  screen = null,
) {
  override val params: Map<String, Any>
    get() = mapOf("receipt_id" to receiptId)
}
