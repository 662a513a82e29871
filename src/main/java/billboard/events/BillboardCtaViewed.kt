/*
 * Reports an impression of the receipt-details billboard CTA, sending the receipt id as its only
 * property.
 */
package billboard.events

import impressions.ImpressionEvent

data class BillboardCtaViewed(val receiptId: String) : ImpressionEvent() {
  override val eventName: String = "billboard_receipt_details_cta_impression"
  override val properties: Map<String, Any>
    get() = mapOf("receipt_id" to receiptId)
}
