/*
 * Results record for one sweepstake, holding a grand prize, secondary prize sections, and an
 * optional header image and banner.
 */
package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image

data class SweepstakeResults(
    val id: String,
    val title: String,
    val announcementDate: AnnouncementDate,
    val headerImage: Image?,
    val banner: Banner?,
    val grandPrize: GrandPrizeSection,
    val secondaryPrizeSection: List<SecondaryPrizeSection>
)
