/*
 * Reports a receipt error as a receipt analytics event carrying the error description, status code
 * and endpoint.
 */
package app.network.requests

import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import scan.FocrVersion

/**
 * The api_error and payload_size keys are always passed null, as are status code and endpoint
 * unless given.
 */
class ReceiptErrorEvent(
  eventName: String,
  receiptProcessor: ReceiptProcessor?,
  focrVersion: FocrVersion,
  receiptId: String,
  errorDescription: String?,
  statusCode: Int? = null,
  endpoint: String? = null,
) : ReceiptAnalyticsEvent(
  eventName,
  receiptProcessor,
  focrVersion,
  receiptId,
  mapOf(
      "error_description" to errorDescription,
      "status_code" to statusCode,
      "endpoint" to endpoint,
      "api_error" to null,
      "payload_size" to null,
  ),
)
