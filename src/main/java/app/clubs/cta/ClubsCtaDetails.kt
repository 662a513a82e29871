/*
 * Immutable bundle of everything a club call-to-action needs to render: club identity, colors and
 * images, member and offer counts, optional offers and milestone progress, membership state and a
 * deeplink.
 */
package app.clubs.cta

import com.lanlevan.lanlevan.clubs.data.models.MilestoneProgressData
import com.lanlevan.lanlevan.models.Offer

/**
 * memberCount is carried as text while offerCount is an Int; the four nullable fields may be
 * absent.
 */
data class ClubsCtaDetails(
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
    val milestoneData: MilestoneProgressData?,
    val offersText: String,
    val greenCheckmarkUrl: String,
    val offerLockUrl: String,
    val isInClub: Boolean,
    val deeplink: String
)
