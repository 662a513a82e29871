/*
 * Describes a user's daily-reward timing and optional active campaign as Moshi-serializable data,
 * with preset instances built from the current time in Zones.DEFAULT.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import datetime.Zones

@JsonClass(generateAdapter = true)
data class DailyRewardUserInfo(
    val coolDownDate: DateTime,
    val expirationDate: DateTime,
    val totalGamesPlayed: Long = 0L,
    val activeCampaign: ActiveCampaign? = null,
) {
    companion object {
        /**
         * Companion values are created once, when the companion is first initialized, so every
         * timestamp in these presets is fixed at that moment and not recomputed on each read.
         */
        val DEFAULT = DailyRewardUserInfo(
            coolDownDate = DateTime.now(Zones.DEFAULT).plusDays(1),
            expirationDate = DateTime.now(Zones.DEFAULT).truncated(),
            activeCampaign = ActiveCampaign(
                DateTime.now(Zones.DEFAULT).truncated(),
                DateTime.now(Zones.DEFAULT).truncated(),
                "background_url",
                null
            )
        )

        /**
         * Differs from DEFAULT by moving plusDays(1) from coolDownDate to expirationDate and by
         * giving the campaign a non-null fourth argument.
         */
        val sampleUserInfoWithAvailableCampaign = DailyRewardUserInfo(
            coolDownDate = DateTime.now(Zones.DEFAULT).truncated(),
            expirationDate = DateTime.now(Zones.DEFAULT).plusDays(1),
            activeCampaign = ActiveCampaign(
                DateTime.now(Zones.DEFAULT).truncated(),
                DateTime.now(Zones.DEFAULT).truncated(),
                "background_url",
                "top_animation_id",
            ),
        )

        val sampleUserInfoNotAvailableCampaign = DailyRewardUserInfo(
            coolDownDate = DateTime.now(Zones.DEFAULT).truncated(),
            expirationDate = DateTime.now(Zones.DEFAULT).truncated(),
            activeCampaign = null,
        )
    }
}
