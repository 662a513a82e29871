package com.lanlevan.lanlevan.clubs.models.landing.response.tabs

import clubtabs.ClubsTabContentInfo
import com.squareup.moshi.JsonClass

/**
 * One tab of a club's landing page: its entries, the offer filters and sort keys it offers, and
 * what it shows when no entry remains.
 */
@JsonClass(generateAdapter = true)
data class ClubsTabInfo(
    val id: String,
    val title: String,
    val contents: List<ClubsTabContentInfo?>,
    val offerFilters: List<ClubsOfferFiltersData>?,
    val sortOptions: List<String> = emptyList(),
    val emptyState: EmptyStateInfo?,
)
