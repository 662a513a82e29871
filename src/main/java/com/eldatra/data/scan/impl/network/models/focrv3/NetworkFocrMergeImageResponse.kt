/*
 * Merge reply where only mergedBackendData is required; storeName defaults to null and the prompt
 * flag to false.
 */
package com.eldatra.data.scan.impl.network.models.focrv3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkFocrMergeImageResponse(
    val storeName: String? = null,
    val shouldPromptStoreNameConfirmation: Boolean = false,
    val mergedBackendData: String,
)
