/*
 * Turns network offer models into the UI models for offer milestones and point cards. Each network
 * progress or requirement variant maps to the MilestoneProgress variant of the same kind and
 * copies its fields across. For a point card, the color strings are wrapped as HexColor values.
 */
package receiptdetail.progress

import com.eldatra.receiptdetail.data.impl.network.models.NetworkOfferActionRequirement
import com.eldatra.receiptdetail.data.impl.network.models.NetworkOfferProgress
import com.eldatra.receiptdetail.data.impl.network.models.NetworkPointCard
import app.pendingresult.HexColor
import offers.ui.MilestoneProgress
import offers.ui.PointCard

/**
 * Always returns a list of exactly one element, the same list type that mapRequirements returns.
 */
fun mapProgress(progress: NetworkOfferProgress): List<MilestoneProgress> = listOf(
    when (progress) {
        is NetworkOfferProgress.Percentage -> MilestoneProgress.Percentage(
            percentage = progress.percentage,
            progressBarText = progress.progressBarText
        )
        is NetworkOfferProgress.Segmented -> MilestoneProgress.Segment(
            value = progress.value,
            valueRequired = progress.valueRequired,
            progressBarText = progress.progressBarText
        )
        is NetworkOfferProgress.Count -> MilestoneProgress.Count(
            complete = progress.complete,
            titleText = progress.titleText,
            remainingText = progress.remainingText
        )
    }
)

/**
 * Keeps the input order with one entry per requirement, and an empty list gives an empty list. For
 * a Count requirement, labelText becomes the title and countText becomes the remaining text.
 */
fun mapRequirements(requirements: List<NetworkOfferActionRequirement>): List<MilestoneProgress> =
    requirements.map { requirement ->
        when (requirement) {
            is NetworkOfferActionRequirement.Percentage -> MilestoneProgress.Percentage(
                percentage = requirement.percentageProgressDetails.percentage,
                progressBarText = requirement.percentageProgressDetails.progressBarText
            )
            is NetworkOfferActionRequirement.Segment -> MilestoneProgress.Segment(
                value = requirement.segmentProgressDetails.value,
                valueRequired = requirement.segmentProgressDetails.valueRequired,
                progressBarText = requirement.segmentProgressDetails.progressBarText
            )
            is NetworkOfferActionRequirement.Count -> MilestoneProgress.Count(
                complete = requirement.countProgressDetails.complete,
                titleText = requirement.countProgressDetails.labelText,
                remainingText = requirement.countProgressDetails.countText
            )
        }
    }

/**
 * The background color is optional and stays null when absent. The text color is required and is
 * always wrapped as a HexColor.
 */
fun mapPointCard(card: NetworkPointCard): PointCard = PointCard(
    backgroundColor = card.backgroundColor?.let { HexColor(it) },
    textColor = HexColor(card.textColor),
    points = card.points,
    iconStyle = card.iconStyle
)
