/*
 * Pairs an id with optional unlocked-offer metadata, used as a video ad's reward.
 */
package ads.model

import com.eldatra.ads.data.api.models.VideoAdUnlockedOffer

data class VideoAdOfferMetadata(
    val id: String,
    val metadata: VideoAdUnlockedOffer?,
)
