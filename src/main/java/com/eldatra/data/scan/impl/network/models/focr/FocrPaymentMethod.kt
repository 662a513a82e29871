/*
 * Optional method, card type, issuer, amount and card number of one payment.
 */
package com.eldatra.data.scan.impl.network.models.focr

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FocrPaymentMethod(
    val paymentMethod: String? = null,
    val cardType: String? = null,
    val cardIssuer: String? = null,
    val amount: Float? = null,
    val cardNumber: String? = null,
)
