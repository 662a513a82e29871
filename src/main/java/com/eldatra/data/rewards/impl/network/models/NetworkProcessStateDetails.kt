/*
 * Models the state details of a reward process as a sealed family of five cases. Each case carries
 * a LocalDateTime and, for some cases, viewed/used flags or redemption and cancel data.
 * NetworkProcessStateDetailsJsonAdapter picks the case by the "processState" label.
 */
package com.eldatra.data.rewards.impl.network.models

import rewardstate.CancelReason
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Every case holds a LocalDateTime, so the Moshi instance must be able to supply an adapter for
 * that type.
 */
@JsonClass(generateAdapter = true)
sealed interface NetworkProcessStateDetails {

    @JsonClass(generateAdapter = true)
    data class Approved(val approvedDate: LocalDateTime) : NetworkProcessStateDetails

    @JsonClass(generateAdapter = true)
    data class Canceled(
        val canceledDate: LocalDateTime,
        val viewed: Boolean,
        val cancelReason: CancelReason
    ) : NetworkProcessStateDetails

    @JsonClass(generateAdapter = true)
    data class Completed(
        val completedDate: LocalDateTime,
        val redemptionData: GiftCardRedemptionData,
        val used: Boolean,
        val viewed: Boolean,
        val userAlerted: Boolean
    ) : NetworkProcessStateDetails

    @JsonClass(generateAdapter = true)
    data class Denied(val deniedDate: LocalDateTime, val viewed: Boolean) : NetworkProcessStateDetails

    @JsonClass(generateAdapter = true)
    data class Pending(val estimatedCompletionDate: LocalDateTime) : NetworkProcessStateDetails
}
