/*
 * Models a sweepstake's lifecycle as three states, each carrying its own timestamp; Complete also
 * records whether it has been viewed. During decoding, an object's processState label decides
 * which state it becomes.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
sealed interface SweepstakeProcessStateEntity {
    @JsonClass(generateAdapter = true)
    data class Live(
        val endDate: LocalDateTime,
    ) : SweepstakeProcessStateEntity

    @JsonClass(generateAdapter = true)
    data class Complete(
        val completeDate: LocalDateTime,
        val viewed: Boolean,
    ) : SweepstakeProcessStateEntity

    @JsonClass(generateAdapter = true)
    data class NowDrawing(
        val estimatedAnnouncementDate: LocalDateTime,
    ) : SweepstakeProcessStateEntity
}
