/*
 * Sealed set of redemption outcomes, each holding its own date, so a when over it must cover all
 * five cases.
 */
package app.rewards.model2

import com.eldatra.data.rewards.impl.network.models.GiftCardRedemptionData

import java.time.LocalDateTime

import rewardstate.CancelReason

sealed interface RedemptionState {
    data class Pending(
        val estimatedCompletionDate: LocalDateTime
    ) : RedemptionState

    data class Approved(
        val approvedDate: LocalDateTime
    ) : RedemptionState

    data class Denied(
        val deniedDate: LocalDateTime,
        val viewed: Boolean
    ) : RedemptionState

    /**
     * Canceled is the only case that holds a CancelReason.
     */
    data class Canceled(
        val canceledDate: LocalDateTime,
        val viewed: Boolean,
        val cancelReason: CancelReason
    ) : RedemptionState

    /**
     * Only Completed holds GiftCardRedemptionData, along with used, viewed and userAlerted flags.
     */
    data class Completed(
        val completedDate: LocalDateTime,
        val redemptionData: GiftCardRedemptionData,
        val used: Boolean,
        val viewed: Boolean,
        val userAlerted: Boolean
    ) : RedemptionState
}
