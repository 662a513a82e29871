package com.lanlevan.lanlevan.pelmedor.models.requests

import com.lanlevan.lanlevan.pelmedor.processors.gmail.data.EmailAttachment
import com.squareup.moshi.JsonClass
import network.ApiRequest

/**
 * Moshi uses the generated EmailPelmedorRequestJsonAdapter for this class.
 */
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
) : ApiRequest
