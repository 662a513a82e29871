/*
 * Holds an image's optional url and alt text, both nullable.
 */
package com.eldatra.collections.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkFetchGlobalizedImage(
    val url: String?,
    val altText: String?,
)
