/*
 * A user's cached info: cache, cooldown and expiration times as LocalDateTime without a time zone,
 * a Long count of games played, and a nullable active campaign.
 */
package userinfo

import com.eldatra.dailyreward.impl.local.entities.ActiveCampaignEntity
import java.time.LocalDateTime

data class UserInfoEntity(
    val userId: String,
    val cacheExpiration: LocalDateTime,
    val coolDownDate: LocalDateTime,
    val expirationDate: LocalDateTime,
    val totalGamesPlayed: Long,
    val activeCampaign: ActiveCampaignEntity?
)
