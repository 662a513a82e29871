/*
 * Models the three process states of a sweepstake, each carrying the date that matters in that
 * state; Complete also records whether it was viewed.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * With this annotation Moshi locates each type's adapter by the class-name-plus-JsonAdapter naming
 * convention.
 */
@JsonClass(generateAdapter = true)
sealed interface NetworkSweepstakeProcessStateDetails {
    @JsonClass(generateAdapter = true)
    data class Live(val endDate: LocalDateTime) : NetworkSweepstakeProcessStateDetails

    @JsonClass(generateAdapter = true)
    data class NowDrawing(val estimatedAnnouncementDate: LocalDateTime) : NetworkSweepstakeProcessStateDetails

    @JsonClass(generateAdapter = true)
    data class Complete(val completeDate: LocalDateTime, val viewed: Boolean) : NetworkSweepstakeProcessStateDetails
}
