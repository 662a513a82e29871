package receiptdetail.progress

import com.eldatra.receiptdetail.data.impl.network.models.NetworkOfferActionRequirement
import com.eldatra.receiptdetail.data.impl.network.models.NetworkOfferProgress
import com.eldatra.receiptdetail.data.impl.network.models.NetworkPointCard
import offers.ui.HexColor
import offers.ui.MilestoneProgress
import offers.ui.PointCard

/**
 * Network progress always maps to a one-element list so callers can treat it like the requirements
 * list.
 */
fun mapProgress(progress: NetworkOfferProgress): List<MilestoneProgress> = listOf(
    when (progress) {
        is NetworkOfferProgress.Percentage -> MilestoneProgress.Percentage(
            valueFormatted = progress.percentage,
            contentDescription = progress.progressBarText
        )
        is NetworkOfferProgress.Segmented -> MilestoneProgress.Segment(
            currentValue = progress.value,
            target = progress.valueRequired,
            contentDescription = progress.progressBarText
        )
        is NetworkOfferProgress.Count -> MilestoneProgress.Count(
            complete = progress.complete,
            title = progress.titleText,
            subtitle = progress.remainingText
        )
    }
)

/**
 * Each requirement maps to one milestone in the same order; an empty list yields an empty list.
 */
fun mapRequirements(requirements: List<NetworkOfferActionRequirement>): List<MilestoneProgress> =
    requirements.map { requirement ->
        when (requirement) {
            is NetworkOfferActionRequirement.Percentage -> MilestoneProgress.Percentage(
                valueFormatted = requirement.percentageProgressDetails.percentage,
                contentDescription = requirement.percentageProgressDetails.progressBarText
            )
            is NetworkOfferActionRequirement.Segment -> MilestoneProgress.Segment(
                currentValue = requirement.segmentProgressDetails.value,
                target = requirement.segmentProgressDetails.valueRequired,
                contentDescription = requirement.segmentProgressDetails.progressBarText
            )
            is NetworkOfferActionRequirement.Count -> MilestoneProgress.Count(
                complete = requirement.countProgressDetails.complete,
                title = requirement.countProgressDetails.labelText,
                subtitle = requirement.countProgressDetails.countText
            )
        }
    }

fun mapPointCard(card: NetworkPointCard): PointCard = PointCard(
    backgroundColor = card.backgroundColor?.let { HexColor(it) },
    textColor = HexColor(card.textColor),
    pointText = card.points,
    iconStyle = card.iconStyle
)
