/*
 * Holds one brand's details from the network: identity, display text, category, flags, ranks, and
 * optional boost and offer ids. Only clubIds has a default value, which is null.
 */
package com.eldatra.search.data.impl.network.models

import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkBrandResultDetail(
    val id: String,
    val name: String,
    val logoUrl: String,
    val category: String,
    val categoryCode: String,
    val clubIds: Set<String>? = null,
    val topBrand: Boolean,
    val mobileFlyIn: Boolean,
    val favorite: Boolean,
    val favoriteRank: Int?,
    val romanceText: String,
    val popularityRank: Int?,
    val pointsPerDollar: Int?,
    val cpgId: String,
    val brandCode: String,
    val boost: NetworkBrandBoost?,
    val offerIds: List<String>?
)
