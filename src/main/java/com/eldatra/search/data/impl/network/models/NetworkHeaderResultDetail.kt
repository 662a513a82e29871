/*
 * Detail payload of a header result, holding only its title.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkHeaderResultDetail(
    val title: String
)
