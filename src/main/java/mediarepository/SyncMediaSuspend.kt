/*
 * Stores one network media item locally as a media row and, when present, a static ad row and a
 * video ad row. The media row goes in first, and both child rows carry mediaId = media.id pointing
 * back to it. Nested network objects are turned into entity types inline, and each verification
 * list goes through toAdVastEntity.
 */
package mediarepository

import ads.entity.MediaEntity
import ads.entity.StaticAdEntity
import ads.entity.VideoAdPreviewCtaEntity
import ads.entity.VideoAdV2Entity
import ads.mapping.toAdVastEntity
import ads.mapping.toRewardEntity
import com.eldatra.ads.core.models.network.NetworkMedia
import com.eldatra.ads.data.impl.local.entities.AdRedirectEntity
import com.eldatra.ads.data.impl.local.entities.PlayerPropertiesEntity

class SyncMediaSuspend(private val repository: MediaFetcher, private val media: NetworkMedia) {
    /**
     * Returns null when media.video is null and Unit after the video insert otherwise. A media
     * with only a static part therefore still returns null, even though two rows were written.
     */
    suspend operator fun invoke(): Unit? {
        val mediaEntity = MediaEntity(
            id = media.id,
            creativeType = media.creativeType,
            endDate = media.endDate,
            placement = media.placement
        )

        // This runs before either child insert, so the mediaId those rows reference is already
        // stored.
        repository.mediaLocalDataSource.mediaDao.insertAd(mediaEntity)

        // When static is null this whole branch is skipped, and only the media row comes from this
        // branch.
        media.static?.let {
            // Unlike the video redirect, this redirect is dereferenced without a null check.
            val adRedirectEntity = AdRedirectEntity(id = it.redirect.id, type = it.redirect.type)
            // A null verificationProps becomes an empty list, so the stored entity never holds
            // null here.
            val adVastEntities = it.verificationProps?.map { prop ->
                prop.toAdVastEntity()
            } ?: listOf()

            val entity = StaticAdEntity(
                id = it.id,
                mediaId = media.id,
                url = it.url,
                altText = it.altText,
                updatedTimestamp = it.updatedTimestamp,
                redirect = adRedirectEntity,
                verificationProps = adVastEntities
            )

            repository.staticAdsLocalDataSource.staticAdsDao.insert(entity)
        }

        val video = media.video

        // Yields null when the media carries no video
        return video?.let { video ->
            val playerProperties = PlayerPropertiesEntity(
                pauseEnabled = video.playerProperties.pauseEnabled,
                seekEnabled = video.playerProperties.seekEnabled,
                landscapeEnabled = video.playerProperties.landscapeEnabled
            )

            // Redirect, reward and previewCta stay null when absent, while both verification lists
            // below default to empty.
            val redirect = video.redirect?.let { redirect ->
                AdRedirectEntity(id = redirect.id, type = redirect.type)
            }

            val reward = video.reward?.let { reward ->
                reward.toRewardEntity()
            }

            val vast = video.verificationProps?.map { prop ->
                prop.toAdVastEntity()
            } ?: listOf()

            val previewVast = video.previewVerificationProps?.map { prop ->
                prop.toAdVastEntity()
            } ?: listOf()

            val previewCta = video.previewCta?.let { previewCta ->
                VideoAdPreviewCtaEntity(
                    shouldShowCta = previewCta.shouldShowCta,
                    previewCtaText = previewCta.previewCtaText
                )
            }

            val videoEntity = VideoAdV2Entity(
                id = video.id,
                mediaId = media.id,
                title = video.title,
                subtitle = video.subtitle,
                url = video.url,
                previewUrl = video.previewUrl,
                thumbnailUrl = video.thumbnailUrl,
                logo = video.logo,
                playerProperties = playerProperties,
                videoType = video.type,
                redirect = redirect,
                updatedTimestamp = video.updatedTimestamp,
                userWatched = video.userWatched,
                reward = reward,
                verificationProps = vast,
                previewVerificationProps = previewVast,
                previewCta = previewCta
            )

            // This insert is the last value of the let block, so it becomes the Unit that invoke
            // returns when a video exists.
            repository.videoAdsV2LocalDataSource.videoAdsV2Dao.insert(videoEntity)
        }
    }
}
