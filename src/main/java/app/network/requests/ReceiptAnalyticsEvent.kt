/*
 * Builds an analytics event whose parameters merge the caller's map with the receipt processor,
 * receipt id and FOCR version.
 */
package app.network.requests

import analytics2.AnalyticsEvent
import app.coroutines2.toAnalyticsParams
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import scan.FocrVersion

/**
 * The receipt fields are added last, so on a duplicate key they replace the caller's value, and a
 * null params map yields just those fields.
 */
open class ReceiptAnalyticsEvent(
  eventName: String,
  receiptProcessor: ReceiptProcessor?,
  focrVersion: FocrVersion?,
  receiptId: String?,
  params: Map<String, Any?>?,
) : AnalyticsEvent(
  eventName,
  (params?.toAnalyticsParams() ?: emptyMap()) + mapOfNotNull(
      "receipt_processor" to receiptProcessor,
      "receiptId" to receiptId,
      "focr_version" to focrVersion,
  ),
)
