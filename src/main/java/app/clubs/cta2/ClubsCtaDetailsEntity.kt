/*
 * Declares an immutable value type holding one club's call-to-action fields, keyed by detailsId,
 * where header image, member images, offers and milestone data may be null.
 */
package app.clubs.cta2

import com.lanlevan.lanlevan.clubs.data.models.MilestoneProgressData
import com.lanlevan.lanlevan.models.Offer

/**
 * Data-class equality compares all nineteen fields, so identical club content under a different
 * detailsId is still unequal.
 */
data class ClubsCtaDetailsEntity(
    val detailsId: Long,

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
