package billboard.events

import impressions.ComposeImpressionEvent

/**
 * Reported without a screen (the event base takes none).
 */
data class BillboardCtaClicked(val receiptId: String) : ComposeImpressionEvent(
  eventName = "billboard_receipt_details_cta_clicked",
) {
  override val params: Map<String, Any>
    get() = mapOf("receipt_id" to receiptId)
}
