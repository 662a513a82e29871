/*
 * Groups two request shapes under one sealed type, so a when over JavascriptPelmedorRequest has
 * exactly these two cases. One carries email and order details for a provider, and the other wraps
 * a possibly null receipt JSON element.
 */
package com.lanlevan.lanlevan.pelmedor.models.requests

import com.eldatra.galsavex.data.api.models.scan.EmailAttachment
import pelmedor.provider.ProviderType
import kotlinx.serialization.json.JsonElement as ReceiptJson
import com.squareup.moshi.JsonClass

sealed interface JavascriptPelmedorRequest : PelmedorRequest {
  /**
   * Only providerId, providerType and emailAddress are required. The defaulted properties may be
   * left out when the object is built.
   */
  @JsonClass(generateAdapter = true)
  data class HtmlPelmedorRequest(
    val providerId: String,
    val providerType: ProviderType,
    val emailAddress: String,
    val orderNumber: String? = null,
    val from: String? = null,
    val emailId: String? = null,
    val emailDate: Long? = null,
    val emailSubject: String? = null,
    val invoiceUrl: String? = null,
    val invoiceHtml: String? = null,
    val detailsHtml: String? = null,
    val attachments: List<EmailAttachment>? = null,
  ) : JavascriptPelmedorRequest

  @JsonClass(generateAdapter = true)
  data class JsonPelmedorRequest(val receiptJson: ReceiptJson?) : JavascriptPelmedorRequest
}
