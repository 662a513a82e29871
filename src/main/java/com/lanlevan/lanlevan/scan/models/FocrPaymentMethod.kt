/*
 * Moshi JSON model for one payment; keys missing from the JSON leave their fields null.
 */
package com.lanlevan.lanlevan.scan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FocrPaymentMethod(
    val paymentMethod: String? = null,
    val cardType: String? = null,
    val cardIssuer: String? = null,
    val amount: Float? = null
)
