/*
 * Per-image reply with three found flags and the unmerged backend data string, all required with
 * no defaults.
 */
package com.eldatra.data.scan.impl.network.models.focrv3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkFocrReceiptImageResponse(
    val foundStore: Boolean,
    val foundTotal: Boolean,
    val foundReceiptDate: Boolean,
    val unmergedBackendData: String,
)
