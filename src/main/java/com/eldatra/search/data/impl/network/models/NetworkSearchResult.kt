/*
 * Sealed parent type of the search result models that the polymorphic adapter decodes.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface NetworkSearchResult
