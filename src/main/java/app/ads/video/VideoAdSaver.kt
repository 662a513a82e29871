/*
 * Converts a network video ad into a VideoAdEntity and stores it through VideoAdDao. The nested
 * player properties, redirect, reward and both VAST lists are mapped first. They are then combined
 * with the ad's own fields into one entity, which is passed to a single insert call.
 */
package app.ads.video

import ads.mapping.toAdVastEntity
import ads.mapping.toRewardEntity
import ads.storage.VideoAdDao
import com.eldatra.ads.core.models.network.NetworkVideoAd
import com.eldatra.ads.data.impl.local.entities.AdRedirectEntity
import com.eldatra.ads.data.impl.local.entities.PlayerPropertiesEntity
import com.eldatra.ads.data.impl.local.entities.VideoAdEntity

/**
 * Обрабатывает сущности рекламы и взаимодействует с DAO для их вставки в базу данных.
 */
class VideoAdSaver(
    val videoAdsDao: VideoAdDao,
) {

    /**
     * Only the final insert suspends. Any optional part missing from the network ad stays null in
     * the entity instead of causing a failure.
     */
    suspend fun saveVideoAd(ad: NetworkVideoAd){
        // Преобразуем PlayerProperties
        val playerPropertiesEntity = ad.playerProperties.run {
            PlayerPropertiesEntity(pauseEnabled, seekEnabled, landscapeEnabled)
        }
        // Преобразуем AdRedirect в AdRedirectEntity
        val redirectEntity = ad.redirect?.run {
            AdRedirectEntity(id, type)
        }
        // преобразуем NetworkReward
        val reward = ad.reward?.let { it.toRewardEntity() }
        // преобразуем Vast
        val vast = ad.vast?.map { it.toAdVastEntity() }
        // Each VAST list keeps its order and length: a null list stays null, and an empty list
        // maps to an empty list.
        val previewVast = ad.previewVast?.map { it.toAdVastEntity() }
        // Сохраняем объект VideoAdEntity
        val videoAdEntity = ad.run { VideoAdEntity(
            id = id,
            url = url,
            previewUrl = previewUrl,
            title = title,
            subtitle = subtitle,
            logo = logo,
            playerProperties = playerPropertiesEntity,
            redirect = redirectEntity,
            updated = updated,
            userWatched = userWatched,
            previewButtonText = previewButtonText,
            reward = reward,
            vast = vast,
            previewVast = previewVast
        ) }

        // The insert runs only after every mapping above has returned, so an exception in any
        // mapper means nothing is written.
        videoAdsDao.insert(videoAdEntity)
    }
}
