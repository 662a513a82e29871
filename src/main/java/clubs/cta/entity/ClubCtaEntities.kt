package clubs.cta.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lanlevan.lanlevan.clubs.data.models.MilestoneProgressData
import com.lanlevan.lanlevan.models.Offer

/** A place in the app that shows club calls-to-action (table clubs_cta_location). */
@Entity(tableName = "clubs_cta_location")
data class ClubCtaLocation(
    @PrimaryKey(autoGenerate = true) val locationId: Long,
    val locationName: String,
)

/** One club's call-to-action as stored (table clubs_cta_details; the milestone columns may all be NULL). */
@Entity(tableName = "clubs_cta_details")
data class ClubCtaDetails(
    @PrimaryKey(autoGenerate = true) val detailsId: Long = 0L,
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
    val offersText: String,
    val greenCheckmarkUrl: String,
    val offerLockUrl: String,
    val isInClub: Boolean,
    val deeplink: String,
    @Embedded val milestoneProgress: MilestoneProgressData?,
)

/** Which details a location shows (table clubs_cta_location_details_cross_ref). */
@Entity(tableName = "clubs_cta_location_details_cross_ref", primaryKeys = ["locationId", "detailsId"])
data class ClubCtaDetailsRef(
    val locationId: Long,
    val detailsId: Long,
)
