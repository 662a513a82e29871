/*
 * Turns a loaded clubs landing response into the carousel's flow state. Each network carousel item
 * becomes a TorraRixItem, and its optional image, media, video, static ad, redirect and reward are
 * copied into the matching model types. The mapper keeps one DataState and reads it on every map()
 * call, building new objects each time. When the response carries at least one carousel item, the
 * result is a SuccessState with a fixed rotation interval. Any other response gives EmptyState.
 */
package clubs.landing

import ads.mapping.AdVastMappers
import ads.model.AdRedirect
import ads.model.Media
import ads.model.PlayerProperties
import ads.model.StaticAd
import ads.model.VideoAd
import ads.model.VideoAdOfferMetadata
import ads.model.VideoAdPreviewCta
import app.ads.carousel.CarouselImage
import app.ads.carousel.TorraRixItem
import app.environment.DataState
import app.flow.state.FlowState
import com.eldatra.ads.core.models.network.NetworkVideoAdOfferMetadata
import com.eldatra.ads.data.api.models.VideoAdUnlockedOffer
import com.eldatra.ads.data.api.models.VideoAdUnlockedOfferBenefit
import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse
import kotlin.time.Duration.Companion.seconds

/**
 * Holds the DataState as given. Nothing is mapped until map() is called, so calling map() twice
 * maps the same response twice.
 */
class ClubsCarouselStateMapper(
    private val response: DataState<*>,
) {
    /**
     * The result is chosen in two checks. The response must be a WithDataState, and its carousel
     * must hold at least one item. Every other case falls through to EmptyState, including other
     * DataState kinds, a null carousel, a null item list or an empty item list.
     */
    fun map(): FlowState<*> {
        // The smart cast exposes data only for WithDataState, so status states without data never
        // reach the mapping.
        if (response is DataState.StatusState.WithDataState<*>) {
            // The cast assumes the payload is a ClubsLandingDetailsResponse. Any other payload
            // type throws ClassCastException here and does not fall back to EmptyState.
            val data = response.data as ClubsLandingDetailsResponse

            // The safe calls give null when either the carousel or its item list is missing.
            val networkCarouselItems = data.carousel?.carouselItems
            // Comparing with true treats null as false. Both a missing list and an empty one
            // therefore skip to EmptyState.
            if (networkCarouselItems?.isNotEmpty() == true) {
                // Builds one TorraRixItem per network item, in the same order. Missing nested
                // objects stay null, while missing VAST lists become empty lists. The video's
                // placement and the static ad's mediaId come from the enclosing network media, not
                // from the video or static ad itself. For example, media with id m1 and a static
                // ad gives a StaticAd whose mediaId is m1.
                val mappedItems = networkCarouselItems.map { rawItem ->
                    TorraRixItem(
                        id = rawItem.id,
                        imageInfo = rawItem.imageInfo?.let { imageInfo ->
                            CarouselImage(
                                url = imageInfo.url,
                                altText = imageInfo.altText,
                            )
                        },
                        deepLinkUrl = rawItem.deepLinkUrl,
                        position = rawItem.position,
                        positionFromEnd = rawItem.positionFromEnd,
                        vast = rawItem.vast?.map { AdVastMappers.toAdVast(it) } ?: emptyList(),
                        endDate = rawItem.endDate,
                        media = rawItem.media?.let { networkMedia ->
                            Media(
                                id = networkMedia.id,
                                video = networkMedia.video?.let { networkVideo ->
                                    VideoAd(
                                        id = networkVideo.id,
                                        placement = networkMedia.placement,
                                        url = networkVideo.url,
                                        previewUrl = networkVideo.previewUrl,
                                        thumbnailUrl = networkVideo.thumbnailUrl,
                                        title = networkVideo.title,
                                        subtitle = networkVideo.subtitle,
                                        logo = networkVideo.logo,
                                        playerProperties = PlayerProperties(
                                            isPauseEnabled = networkVideo.playerProperties.isPauseEnabled,
                                            isSeekEnabled = networkVideo.playerProperties.isSeekEnabled,
                                            isLandscapeEnabled = networkVideo.playerProperties.isLandscapeEnabled,
                                        ),
                                        type = networkVideo.type,
                                        redirect = networkVideo.redirect?.let {
                                            // The video redirect is optional and maps to null when
                                            // absent. The static ad redirect below is non-null on
                                            // its network type and is always built.
                                            AdRedirect(
                                                id = it.id,
                                                type = it.type,
                                            )
                                        },
                                        updatedTimestamp = networkVideo.updatedTimestamp,
                                        userWatched = networkVideo.userWatched,
                                        previewCta = networkVideo.previewCta?.previewCtaText,
                                        reward = networkVideo.reward?.let { networkReward ->
                                            when (networkReward) {
                                                is NetworkVideoAdOfferMetadata -> VideoAdOfferMetadata(
                                                    offerId = networkReward.offerId,
                                                    reward = networkReward.metadata?.let { metadata ->
                                                        VideoAdUnlockedOffer(
                                                            offerId = metadata.offerId,
                                                            actionRequirementType = metadata.actionRequirementType,
                                                            banner = metadata.banner,
                                                            endTime = metadata.endTime,
                                                            imageURL = metadata.imageURL,
                                                            benefit = metadata.benefit?.let { benefit ->
                                                                VideoAdUnlockedOfferBenefit(
                                                                    type = benefit.type,
                                                                    benefitPointsEarned = benefit.benefitPointsEarned,
                                                                    pointsMultiplier = benefit.pointsMultiplier,
                                                                    pointsPerItem = benefit.pointsPerItem,
                                                                    pointsPerDollar = benefit.pointsPerDollar,
                                                                    originalPointsEarnedText = benefit.originalPointsEarnedText,
                                                                )
                                                            },
                                                            offerDescription = metadata.offerDescription,
                                                            actionRequirementQuantityRequired = metadata.actionRequirementQuantityRequired,
                                                            subHeader = metadata.subHeader,
                                                            actionRequirementReceiptType = metadata.actionRequirementReceiptType,
                                                            actionRequirementCentsRequired = metadata.actionRequirementCentsRequired,
                                                        )
                                                    },
                                                )
                                            }
                                        },
                                        verificationProps = networkVideo.verificationProps?.map {
                                            // Each verification entry goes through
                                            // AdVastMappers.toAdVast. A null list becomes an empty
                                            // list, so the model never holds null here.
                                            AdVastMappers.toAdVast(it)
                                        } ?: emptyList(),
                                        previewVerificationProps = networkVideo.previewVerificationProps?.map {
                                            // Preview verification entries follow the same rule:
                                            // mapped one by one, and an empty list when the
                                            // network list is null.
                                            AdVastMappers.toAdVast(it)
                                        } ?: emptyList(),
                                        previewCtaProperties = networkVideo.previewCta?.let {
                                            // Built from the same network previewCta as the
                                            // previewCta text above, so both are null together
                                            // when the network video has no previewCta.
                                            VideoAdPreviewCta(
                                                shouldShowCta = it.shouldShowCta,
                                                previewCtaText = it.previewCtaText,
                                            )
                                        },
                                    )
                                },
                                staticAd = networkMedia.staticAd?.let { networkStaticAd ->
                                    StaticAd(
                                        id = networkStaticAd.id,
                                        mediaId = networkMedia.id,
                                        url = networkStaticAd.url,
                                        altText = networkStaticAd.altText,
                                        updatedTimestamp = networkStaticAd.updatedTimestamp,
                                        redirect = networkStaticAd.redirect.let { networkRedirect ->
                                            AdRedirect(
                                                id = networkRedirect.id,
                                                type = networkRedirect.type,
                                            )
                                        },
                                        verificationProps = networkStaticAd.verificationProps?.map {
                                            // Static ad verification entries use the same VAST
                                            // mapping and the same empty-list default as the video
                                            // lists.
                                            AdVastMappers.toAdVast(it)
                                        } ?: emptyList(),
                                    )
                                },
                                creativeType = networkMedia.creativeType,
                                endDate = networkMedia.endDate,
                                placement = networkMedia.placement,
                            )
                        },
                    )
                }
                // The rotation interval is fixed at 6 seconds and is not read from the response.
                return FlowState.SuccessState(
                    rotationInterval = 6.seconds,
                    items = mappedItems,
                )
            }
        }
        // Reached for every response that is not a WithDataState with a non-empty carousel item
        // list.
        return FlowState.EmptyState
    }
}
