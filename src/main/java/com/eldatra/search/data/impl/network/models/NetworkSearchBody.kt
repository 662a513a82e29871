/*
 * The request body for a search, serialized as an object with one "query" string.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkSearchBody(
  public val query: String,
)
