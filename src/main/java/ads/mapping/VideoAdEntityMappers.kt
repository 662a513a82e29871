/*
 * Converts the older stored video ad entity into the same domain video ad type, setting thumbnail,
 * video type, preview CTA and placement to null because this mapper has no values for them.
 */
package ads.mapping

import ads.model.AdRedirect
import ads.model.PlayerProperties
import ads.model.VideoAd
import com.eldatra.ads.data.impl.local.entities.VideoAdEntity

/**
 * Null vast lists become empty lists, so the domain ad always gets non-null verification lists.
 * The timestamp comes from the entity's updated field.
 */
internal fun VideoAdEntity.toVideoAd(): VideoAd = VideoAd(
    id = this.id,
    url = this.url,
    previewUrl = this.previewUrl,
    thumbnailUrl = null,
    title = this.title,
    subtitle = this.subtitle,
    logo = this.logo,
    playerProperties = this.playerProperties.let {
        PlayerProperties(it.pauseEnabled, it.seekEnabled, it.landscapeEnabled)
    },
    videoType = null,
    redirect = redirect?.let {
        AdRedirect(
            id = it.id,
            type = it.type
        )
    },
    updatedTimestamp = this.updated,
    userWatched = this.userWatched,
    previewButtonText = this.previewButtonText,
    reward = this.reward?.toReward(), // Map video reward metadata
    verificationProps = this.vast?.map { it.toAdVastFromEntity() } ?: emptyList(), // Map entity vast to domain vast
    previewVerificationProps = this.previewVast?.map { it.toAdVastFromEntity() } ?: emptyList(), // Map entity previewVast to domain vast
    previewCta = null,
    adPlacementLocation = null
)
