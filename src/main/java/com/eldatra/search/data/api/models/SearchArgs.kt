/*
 * Arguments for a search: sourceScreen and clickedElement are required, and the other six fields
 * take defaults when omitted.
 */
package com.eldatra.search.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchArgs(
    val sourceScreen: String,
    val clickedElement: String,
    val searchTerm: String?=null,
    val categoryName: String?=null,
    val searchType: SearchType = SearchType.ALL,
    val showKeyboard: Boolean = false,
    val hideTitle: Boolean = false,
    val searchBarPlaceholder: String? = null
)
