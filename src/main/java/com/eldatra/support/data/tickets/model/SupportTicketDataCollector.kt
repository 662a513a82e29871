/*
 * Models the three forms a ticket's data collector can take, each with a tag and a display name.
 * In JSON, the variant is chosen by the "type" label that SupportTicketDataCollectorJsonAdapter
 * maps to each class.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface SupportTicketDataCollector {

    @JsonClass(generateAdapter = true)
    data class ZendeskForm(
        @Json(name = "tag") val tag: String,
        @Json(name = "displayName") val displayName: String
    ) : SupportTicketDataCollector

    /**
     * Only this variant carries a url.
     */
    @JsonClass(generateAdapter = true)
    data class WebView(
        @Json(name = "tag") val tag: String,
        @Json(name = "displayName") val displayName: String,
        @Json(name = "url") val url: String
    ) : SupportTicketDataCollector

    /**
     * Holds the list of SupportTicketDataItemType entries for this collector.
     */
    @JsonClass(generateAdapter = true)
    data class ItemList(
        @Json(name = "tag") val tag: String,
        @Json(name = "displayName") val displayName: String,
        @Json(name = "items") val items: List<SupportTicketDataItemType>
    ) : SupportTicketDataCollector
}
