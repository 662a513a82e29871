/*
 * Defines every card shape that can be decoded from a network JSON payload as one closed set of
 * variants under a single sealed interface. Each data class carries the fields of one card kind,
 * and each data object stands for a kind with no fields. Non-null properties must be present in
 * the JSON for the generated adapters to succeed, while nullable ones accept an absent or null
 * value.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.eldatra.receiptdetail.data.api.models.NudgeableProduct
import offers.ui.IconStyle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface NetworkSpecialtyCard {
    @JsonClass(generateAdapter = true)
    data class Billboard(
        val imageUrl: String,
        val imageAltText: String,
        val deeplink: String,
    ) : NetworkSpecialtyCard

    @JsonClass(generateAdapter = true)
    data class Club(
        @Json(name = "clubId") val id: String,
        val iconUrl: String,
        @Json(name = "clubName") val name: String,
        val primaryColor: String,
        val accentColor: String,
        val memberImageUrls: List<String>?,
        val memberCount: String,
        val offerBoltUrl: String?,
        val offerCount: Int,
        val bottomText: String,
        val milestoneData: NetworkClubMilestoneData?,
        val isInClub: Boolean,
        val greenCheckmarkUrl: String,
        val deeplink: String,
        val loyaltyName: String?,
        val clubIdentifier: String,
        val clubPrefix: String,
    ) : NetworkSpecialtyCard

    @JsonClass(generateAdapter = true)
    data class Nudge(
        val bannerImage: String,
        val text: String,
        val buttonText: String,
        val brandImages: List<String>,
        val products: List<NudgeableProduct>?,
    ) : NetworkSpecialtyCard

    @JsonClass(generateAdapter = true)
    data class OldReceipt(
        val iconUrl: String?,
        val description: String,
        val subDescription: String,
        val pointIconStyle: IconStyle,
        val backgroundColor: String,
    ) : NetworkSpecialtyCard

    /**
     * Has no fields, so decoding one always gives back this single instance, and toString returns
     * only the kind's name.
     */
    data object PersonalRecord : NetworkSpecialtyCard {
        override fun toString(): String = "PersonalRecord"
    }

    /**
     * Like PersonalRecord, it has no fields and is decoded as its single instance.
     */
    data object Play : NetworkSpecialtyCard {
        override fun toString(): String = "Play"
    }

    @JsonClass(generateAdapter = true)
    data class Shop(
        val imageUrl: String,
        val deeplink: String?,
    ) : NetworkSpecialtyCard

    /**
     * Only offerId and title are required, and each other field may be missing or null in the
     * JSON.
     */
    @JsonClass(generateAdapter = true)
    data class StandaloneOffer(
        val offerId: String,
        val title: String,
        val subtitle: String?,
        val image: String?,
        val chips: List<NetworkOfferChip>?,
        val pointsCard: NetworkPointCard?,
        val progress: NetworkOfferProgress?,
        val actionRequirementProgresses: List<NetworkOfferActionRequirement>?,
        val deeplink: String?,
    ) : NetworkSpecialtyCard
}
