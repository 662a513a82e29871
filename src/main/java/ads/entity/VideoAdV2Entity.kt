/*
 * Holds a video ad linked to its media item by mediaId, with player settings, type, watch state
 * and an optional reward.
 */
package ads.entity

import com.eldatra.ads.data.impl.local.entities.AdRedirectEntity
import com.eldatra.ads.data.impl.local.entities.AdVastEntity
import com.eldatra.ads.data.impl.local.entities.PlayerPropertiesEntity
import com.eldatra.ads.data.impl.local.entities.VideoAdRewardEntity
import java.time.LocalDateTime
import ads.model.VideoType

/**
 * Unlike a static ad, the redirect may be null, and the preview has its own verification list and
 * optional call to action.
 */
data class VideoAdV2Entity(
    val id: String,
    val mediaId: String,
    val title: String,
    val subtitle: String,
    val url: String,
    val previewUrl: String,
    val thumbnailUrl: String,
    val logo: String,
    val playerProperties: PlayerPropertiesEntity,
    val videoType: VideoType,
    val redirect: AdRedirectEntity?,
    val updatedTimestamp: LocalDateTime,
    val userWatched: Boolean,
    val reward: VideoAdRewardEntity?,
    val verificationProps: List<AdVastEntity>,
    val previewVerificationProps: List<AdVastEntity>,
    val previewCta: VideoAdPreviewCtaEntity?
)
