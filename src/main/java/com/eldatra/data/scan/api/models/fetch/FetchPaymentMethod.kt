/*
 * Carries a payment method, card details and amount; every field is nullable, so absent keys can
 * stay null.
 */
package com.eldatra.data.scan.api.models.fetch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchPaymentMethod(
    val paymentMethod: String?,
    val cardType: String?,
    val cardIssuer: String?,
    val amount: Float?,
    val cardNumber: String?
)
