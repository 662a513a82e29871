/*
 * Holds a response of thirteen properties, each a nullable list, number, flag or shelf object. Any
 * key missing from the JSON leaves its property null instead of failing the parse.
 */
package com.lanlevan.lanlevan.models.receipt

import com.eldatra.collections.data.impl.network.models.NetworkCollection
import com.eldatra.discover.data.api.models.NetworkCategory
import com.eldatra.discover.data.api.models.NetworkOfferPill
import com.eldatra.renmetor.data.impl.network.models.NetworkBoostTier
import com.eldatra.torrarix.core.models.NetworkTorraRixItem
import com.lanlevan.lanlevan.clubs.data.network.models.NetworkClubsCtaDetails
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawBrandCategory
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import com.lanlevan.lanlevan.newdiscover.models.LegacyDiscoverShopShelf
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter from these constructor parameters. discoverShopShelf is read from
 * and written to the JSON key merchantCTAs, and every other property uses its own name as the key.
 */
@JsonClass(generateAdapter = true)
data class DiscoverResponse(
    val brands: List<RawPartnerBrand>?,
    val brandCategories: List<RawBrandCategory>?,
    val offers: List<Offer>?,
    val smartCarousels: List<NetworkTorraRixItem>?,
    val collections: List<NetworkCollection>?,
    val streak: Int?,
    val clubCtas: List<NetworkClubsCtaDetails>?,
    val offerPills: List<NetworkOfferPill>?,
    val isUserInCategoryExperiment: Boolean?,
    val categories: List<NetworkCategory>?,
    val boostTiers: List<NetworkBoostTier>?,
    val searchBarPlaceholders: List<String>?,
    @Json(name = "merchantCTAs") val discoverShopShelf: LegacyDiscoverShopShelf?,
)
