/*
 * Reports a receipt step's start and end times as a receipt analytics event; here the receipt id
 * and processor are required.
 */
package app.network.requests

import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import scan.FocrVersion

class ReceiptTimingEvent(
  eventName: String,
  receiptProcessor: ReceiptProcessor,
  focrVersion: FocrVersion?,
  receiptId: String,
  startTime: Long,
  endTime: Long,
) : ReceiptAnalyticsEvent(
  eventName,
  receiptProcessor,
  focrVersion,
  receiptId,
  mapOf("start_time" to startTime, "end_time" to endTime),
)
