package app.repos.continuations

import app.userdata2.ActiveCampaign
import app.userdata2.UserInfo
import userinfo.UserInfoEntity

/** The cached daily reward info as the app uses it; null when nothing is cached. */
internal fun UserInfoEntity?.toUserInfoOrNull(): UserInfo? = this?.let { entity ->
    UserInfo(
        coolDownDate = entity.coolDownDate,
        expirationDate = entity.expirationDate,
        totalGamesPlayed = entity.totalGamesPlayed,
        activeCampaign = entity.activeCampaign?.let {
            ActiveCampaign(it.startDate, it.endDate, it.backgroundImageUrl, it.topAnimationId)
        },
        cacheExpiration = entity.cacheExpiration
    )
}
