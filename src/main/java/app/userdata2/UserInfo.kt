/*
 * Holds a user's cool-down, expiration and cache-expiration times, a games-played count and an
 * optional ActiveCampaign, compared by value over all five fields. The companion builds a SAMPLE
 * whose times are offsets from the current UTC clock at companion initialisation, so its values
 * differ between runs.
 */
package app.userdata2

import java.time.LocalDateTime
import java.time.ZoneOffset

class UserInfo(
    val coolDownDate: LocalDateTime,
    val expirationDate: LocalDateTime,
    val totalGamesPlayed: Long,
    val activeCampaign: ActiveCampaign?,
    val cacheExpiration: LocalDateTime
) {
    /**
     * activeCampaign is compared with ActiveCampaign.equals, which checks its four fields, so
     * separately built but identical campaigns still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false

        if (coolDownDate != other.coolDownDate) return false
        if (expirationDate != other.expirationDate) return false
        if (totalGamesPlayed != other.totalGamesPlayed) return false
        if (activeCampaign != other.activeCampaign) return false
        return cacheExpiration == other.cacheExpiration
    }

    /**
     * Uses a 31-multiplier hash over the same fields as equals, counting a null activeCampaign as
     * 0, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = coolDownDate.hashCode()
        result = 31 * result + expirationDate.hashCode()
        result = 31 * result + totalGamesPlayed.hashCode()
        result = 31 * result + (activeCampaign?.hashCode() ?: 0)
        result = 31 * result + cacheExpiration.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserInfo(coolDownDate=$coolDownDate, expirationDate=$expirationDate, totalGamesPlayed=$totalGamesPlayed, activeCampaign=$activeCampaign, cacheExpiration=$cacheExpiration)"
    }

    companion object {
        /**
         * The cool-down and cache expiry are an hour ahead, while expiration and both campaign
         * dates are an hour behind. Each now() call is separate, so the times can differ slightly.
         */
        val SAMPLE = UserInfo(
            coolDownDate = LocalDateTime.now(ZoneOffset.UTC).plusHours(1),
            expirationDate = LocalDateTime.now(ZoneOffset.UTC).minusHours(1),
            totalGamesPlayed = 0,
            activeCampaign = ActiveCampaign(
                startDate = LocalDateTime.now(ZoneOffset.UTC).minusHours(1),
                endDate = LocalDateTime.now(ZoneOffset.UTC).minusHours(1),
                backgroundImageUrl = "background_url",
                topAnimationId = null,
            ),
            cacheExpiration = LocalDateTime.now(ZoneOffset.UTC).plusHours(1),
        )

        /**
         * Companion initialisers run in declaration order, so this block runs after SAMPLE is
         * assigned.
         */
        init {
            // Further samples, built but not kept
            UserInfo(
                coolDownDate = LocalDateTime.now(ZoneOffset.UTC).minusHours(1),
                expirationDate = LocalDateTime.now(ZoneOffset.UTC).plusHours(1),
                totalGamesPlayed = 0,
                activeCampaign = ActiveCampaign(
                    startDate = LocalDateTime.now(ZoneOffset.UTC).minusHours(1),
                    endDate = LocalDateTime.now(ZoneOffset.UTC).minusHours(1),
                    backgroundImageUrl = "background_url",
                    topAnimationId = "top_animation_id",
                ),
                cacheExpiration = LocalDateTime.now(ZoneOffset.UTC).plusHours(1),
            )

            // This variant has no campaign, and both cool-down and expiration are an hour in the
            // past.
            UserInfo(
                coolDownDate = LocalDateTime.now(ZoneOffset.UTC).minusHours(1),
                expirationDate = LocalDateTime.now(ZoneOffset.UTC).minusHours(1),
                totalGamesPlayed = 0,
                activeCampaign = null,
                cacheExpiration = LocalDateTime.now(ZoneOffset.UTC).plusHours(1),
            )
        }
    }
}
