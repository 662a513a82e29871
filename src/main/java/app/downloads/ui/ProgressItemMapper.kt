package app.downloads.ui

import app.coroutines2.formatCurrency
import app.rewardlist.RewardDenominationState
import app.rewards.model2.GiftCard
import app.rewards.model2.Merch
import app.rewards.model2.RewardImageItem
import app.rewards.model2.Sweepstake

/**
 * Turns a reward's redemption options into the list page's denomination states against the user's
 * points: a gift card's denominations (value = dollar amount), a sweepstake's entries (value =
 * entry quantity), a merch item's one price (value 1, shown by its label). The cost owed is the
 * cost less its discount; progress is points over that cost, capped at 1.
 */
object ProgressItemMapper {
    @JvmStatic
    fun toProgressItems(reward: RewardImageItem, points: Int): List<RewardDenominationState> = when (reward) {
        is GiftCard -> reward.denominations.map { denomination ->
            state(denomination.dollarAmount, formatCurrency(3, denomination.dollarAmount.toDouble()),
                denomination.pointsCost, denomination.discountPoints, denomination.locked, points)
        }
        is Sweepstake -> reward.entries.map { entry ->
            state(entry.quantity, entry.quantity.toString(), entry.pointsCost, entry.discountPoints, false, points)
        }
        is Merch -> listOf(state(1, reward.label, reward.pointsCost, reward.discountPoints, false, points))
        else -> emptyList()
    }

    private fun state(value: Int, displayValue: String, pointsCost: Int, discountPoints: Int, locked: Boolean, points: Int): RewardDenominationState {
        val adjusted = (pointsCost - discountPoints).coerceAtLeast(0)
        return RewardDenominationState(
            value = value,
            displayValue = displayValue,
            originalPointsCost = pointsCost,
            discountPoints = discountPoints,
            adjustedPointsCost = adjusted,
            progress = if (adjusted == 0) 1f else (points.toFloat() / adjusted).coerceIn(0f, 1f),
            pointsAway = (adjusted - points).coerceAtLeast(0),
            locked = locked,
        )
    }
}
