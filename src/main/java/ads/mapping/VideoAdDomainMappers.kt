/*
 * Builds a domain video ad from a stored v2 video ad entity, copying most fields directly and
 * rebuilding the nested player, redirect, preview call-to-action, reward and verification values
 * as domain types. The placement comes from the caller rather than the entity. Rewards are
 * converted through toReward and verification lists through toAdVastFromEntity.
 */
package ads.mapping

import ads.entity.VideoAdV2Entity
import ads.model.AdRedirect
import ads.model.PlayerProperties
import ads.model.VideoAd
import ads.model.VideoAdPreviewCta
import ads.model.AdPlacement

// MARK: Entity to Domain Mapping
internal fun VideoAdV2Entity.toVideoAd(adPlacementLocation: AdPlacement): VideoAd = VideoAd(
    id = this.id,
    url = this.url,
    previewUrl = this.previewUrl,
    thumbnailUrl = this.thumbnailUrl,
    title = this.title,
    subtitle = this.subtitle,
    logo = this.logo,
    playerProperties = this.playerProperties.let {
        // Player properties are non-null here, so they are always rebuilt, passed by position as
        // pause, seek, landscape.
        PlayerProperties(
            it.pauseEnabled,
            it.seekEnabled,
            it.landscapeEnabled
        )
    },
    videoType = this.videoType,
    redirect = redirect?.let {
        // A null redirect stays null; otherwise only its id and type are carried over.
        AdRedirect(
            id = it.id,
            type = it.type
        )
    },
    updatedTimestamp = this.updatedTimestamp,
    userWatched = this.userWatched,
    previewButtonText = this.previewCta?.previewCtaText,
    reward = this.reward?.toReward(), // Map video reward metadata
    verificationProps = this.verificationProps.map { it.toAdVastFromEntity() }, // Map entity vast to domain vast
    previewVerificationProps = this.previewVerificationProps.map { it.toAdVastFromEntity() }, // Map entity previewVast to domain vast
    previewCta = this.previewCta?.let {
        // The same preview CTA text also feeds previewButtonText above.
        VideoAdPreviewCta(
            shouldShowCta = it.shouldShowCta,
            previewCtaText = it.previewCtaText
        )
    },
    adPlacementLocation = adPlacementLocation
)
