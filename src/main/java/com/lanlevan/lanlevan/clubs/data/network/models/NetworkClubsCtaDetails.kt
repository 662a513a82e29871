/*
 * Describes a club call-to-action as received from the network: club identity, colours, image
 * links, member and offer data, optional milestone progress, and membership state, mapped from
 * JSON by a Moshi-generated adapter.
 */
package com.lanlevan.lanlevan.clubs.data.network.models

import com.lanlevan.lanlevan.models.Offer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkClubsCtaDetails(
    val clubId: String,
    val iconUrl: String,
    val clubName: String,
    val primaryColor: String,
    val accentColor: String,
    val headerImageUrl: String?,
    val memberImageUrls: List<String>?,
    val memberCount: String,
    val offerCount: Int,
    val offerBoltUrl: String,
    val buttonText: String,
    val offers: List<Offer>?,
    val milestoneData: NetworkMilestoneProgressData?,
    val offersText: String,
    val greenCheckmarkUrl: String,
    val offerLockUrl: String,
    val isInClub: Boolean,
    val deeplink: String
)
