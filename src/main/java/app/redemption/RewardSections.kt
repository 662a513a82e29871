package app.redemption

import app.pendingresult.PendingStatus
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.MerchRedemption
import app.rewards.model2.ProcessState
import app.rewards.model2.RedemptionState
import app.rewards.model2.RewardItem
import app.rewards.model2.RewardsSection
import app.rewards.model2.SweepstakeRedemption
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea
import localization.FetchLocalizationManager
import redemption.sort.RedemptionSortOption
import rewards.model.MerchProcessState
import rewards.viewmodels.BaseComparator
import java.util.SortedMap

/**
 * The redeemed rewards by section (in section order) with each section's header text, and the list
 * index of each section header: a header, its cards, then two rows more before the next header
 * (SectionCountsUpdater's rule).
 */
class RewardSections(
    val sections: SortedMap<RewardsSection, List<RewardItem>>,
    internal val headers: Map<RewardsSection, String>,
) {
    val sectionPositions: Map<RewardsSection, Int> = buildMap {
        var position = 0
        sections.forEach { (section, items) ->
            put(section, position)
            position += items.size + 2
        }
    }
}

/** The sections keyed by their header text, as the redeemed list shows them. */
fun RewardSections.toListItems(landingArea: RewardsNavigationArea): Map<String, List<RewardItem>> =
    sections.mapKeys { headers.getValue(it.key) }

/**
 * Groups a loaded redemption list into sections (RedemptionSectionsFunction's rules): anything but
 * a success gives no sections; with [viewDeletedRedemptions] off, sweepstake entries lose their
 * process state first; the alphabetical sort orders the cards by title (BaseComparator), any other
 * sort by redemption date, newest first.
 */
fun PendingStatus<List<RewardItem>>.toRewardSections(
    sortMethod: String,
    viewDeletedRedemptions: Boolean,
    localizationManager: FetchLocalizationManager,
): RewardSections {
    if (this !is PendingStatus.Success) return RewardSections(sortedMapOf(), emptyMap())
    var redemptions = data
    if (!viewDeletedRedemptions) {
        redemptions = redemptions.map {
            if (it is SweepstakeRedemption && it.processState != null) it.copy(processState = null) else it
        }
    }
    val sorted = if (sortMethod == RedemptionSortOption.AlphabeticalSort.sortKey) {
        redemptions.sortedWith(BaseComparator())
    } else {
        redemptions.sortedByDescending { it.expiryDate }
    }
    val sections = sorted.groupBy { it.toSection() }.toSortedMap(compareBy { it.position })
    return RewardSections(sections, sections.keys.associateWith { localizationManager.getStringById(it.sectionHeaderKey) })
}

/**
 * A reward's section (the rule exists nowhere in the tree): canceled or declined -> CANCELED; not yet
 * completed (pending/approved gift card, merch on its way, live or drawing sweepstake) ->
 * PROCESSING; completed and not yet viewed -> RECENT; a gift card marked used or delivered merch or a
 * viewed sweepstake result -> USED; any other completed gift card -> AVAILABLE.
 */
private fun RewardItem.toSection(): RewardsSection = when (this) {
    is GiftCardRedemption -> when (val state = giftCardProcessStateDetails) {
        is RedemptionState.Canceled, is RedemptionState.Denied -> RewardsSection.CANCELED
        is RedemptionState.Completed -> when {
            !state.viewed -> RewardsSection.RECENT
            state.used -> RewardsSection.USED
            else -> RewardsSection.AVAILABLE
        }
        else -> RewardsSection.PROCESSING
    }
    is MerchRedemption -> when (merchProcessState) {
        MerchProcessState.Cancelled -> RewardsSection.CANCELED
        MerchProcessState.Delivered -> RewardsSection.USED
        else -> RewardsSection.PROCESSING
    }
    is SweepstakeRedemption -> when (val state = processState) {
        is ProcessState.Live, is ProcessState.NowDrawing -> RewardsSection.PROCESSING
        is ProcessState.Complete -> if (state.viewed) RewardsSection.USED else RewardsSection.RECENT
        null -> RewardsSection.USED
    }
    else -> RewardsSection.RECENT
}
