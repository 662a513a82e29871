/*
 * Holds one order request built from an email, which Moshi reads and writes as JSON. When the JSON
 * leaves out fetchUuid or userId, those two take their declared defaults.
 */
package com.lanlevan.lanlevan.pelmedor.processors.gmail.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailPelmedorRequest(
  val retailer: String,
  val orderId: String,
  val emailId: String,
  val emailAddress: String,
  var invoiceHtml: String,
  val emailSource: String,
  val emailDate: Long,
  val emailSubject: String,
  val attachments: List<EmailAttachment>,
  var fetchUuid: String = "",
  var userId: String = "userId"
) {
  companion object {
    /**
     * EMPTY uses empty strings, a zero date and no attachments, and passes an empty userId instead
     * of its default.
     */
    @JvmField
    val EMPTY = EmailPelmedorRequest(
      "", "", "", "", "",
      "", 0, "", emptyList(), "", ""
    )
  }
}
