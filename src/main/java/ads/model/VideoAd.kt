/*
 * Describes a video ad by its main and preview URLs, optional display text and logo, player
 * settings, redirect, watch state and reward, and keeps separate verification lists for the main
 * video and its preview.
 */
package ads.model

import com.eldatra.ads.data.api.models.AdVast
import java.time.LocalDateTime

data class VideoAd(
    val id: String,
    val url: String,
    val previewUrl: String,
    val thumbnailUrl: String?,
    val title: String?,
    val subtitle: String?,
    val logo: String?,
    val playerProperties: PlayerProperties,
    val videoType: VideoType?,
    val redirect: AdRedirect?,
    val updatedTimestamp: LocalDateTime,
    val userWatched: Boolean,
    val previewButtonText: String?,
    val reward: VideoAdOfferMetadata?,
    val verificationProps: List<AdVast>,
    val previewVerificationProps: List<AdVast>,
    val previewCta: VideoAdPreviewCta?,
    val adPlacementLocation: AdPlacement?,
)
