/*
 * Carries a nullable string value and integer symbology, serialized as JSON through Moshi.
 */
package com.lanlevan.lanlevan.corrections.barcode.analytics

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarcodeAnalytics(val value: String?, val symbology: Int?)
