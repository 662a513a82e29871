package com.eldatra.ads.data.impl.local.entities

import com.squareup.moshi.JsonClass
import ads.entity.RewardProps

/**
 * Represents the reward associated with a video advertisement.
 *
 * @property id A unique identifier for the reward.
 * @property type The type of reward, represented by the [RewardProps] class.
 * @property metadata Optional additional metadata for the reward, represented by the
 *  [VideoAdRewardMetadataEntity] class.
 * @see [RewardProps]
 * @see [VideoAdRewardMetadataEntity]
 */
@JsonClass(generateAdapter = true)
data class VideoAdRewardEntity(
    val id: String,
    val type: RewardProps,
    val metadata: VideoAdRewardMetadataEntity?
)
