/*
 * Models the stages a saved gift-card redemption can be in: pending, approved, completed, denied
 * or canceled, each stamped with the date it reached that stage. Completed also carries the
 * redemption data and used, viewed and userAlerted flags. Denied and Canceled carry a viewed flag,
 * and Canceled adds a cancel reason.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.eldatra.data.rewards.impl.network.models.GiftCardRedemptionData
import com.squareup.moshi.JsonClass
import rewardstate.CancelReason
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
sealed interface GiftCardProcessStateEntity {
    /**
     * Moshi ships no LocalDateTime adapter, so any Moshi instance reading these states needs one
     * registered.
     */
    @JsonClass(generateAdapter = true)
    data class Pending(
        val estimatedCompletionDate: LocalDateTime,
    ) : GiftCardProcessStateEntity

    @JsonClass(generateAdapter = true)
    data class Approved(
        val approvedDate: LocalDateTime,
    ) : GiftCardProcessStateEntity

    @JsonClass(generateAdapter = true)
    data class Completed(
        val completedDate: LocalDateTime,
        val redemptionData: GiftCardRedemptionData,
        val used: Boolean,
        val viewed: Boolean,
        val userAlerted: Boolean,
    ) : GiftCardProcessStateEntity

    @JsonClass(generateAdapter = true)
    data class Denied(
        val deniedDate: LocalDateTime,
        val viewed: Boolean,
    ) : GiftCardProcessStateEntity

    @JsonClass(generateAdapter = true)
    data class Canceled(
        val canceledDate: LocalDateTime,
        val viewed: Boolean,
        val cancelReason: CancelReason,
    ) : GiftCardProcessStateEntity
}
