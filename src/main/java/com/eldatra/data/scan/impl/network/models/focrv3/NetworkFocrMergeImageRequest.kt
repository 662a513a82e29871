/*
 * Request body mapping integer indexes to image result strings.
 */
package com.eldatra.data.scan.impl.network.models.focrv3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkFocrMergeImageRequest(
    val imageResults: Map<Int, String>,
)
