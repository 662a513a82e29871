/*
 * Parses JSON into reward properties or video-ad reward metadata through a plain Moshi instance
 * that has no custom adapters.
 */
package ads.serialization

import com.eldatra.ads.data.impl.local.entities.VideoAdRewardMetadataEntity
import com.squareup.moshi.Moshi
import ads.entity.RewardProps

object VideoAdRewardJson {
    val moshi = Moshi.Builder().build()

    fun fromEntityJson(json: String): RewardProps? =
        moshi.adapter(RewardProps::class.java)
            .fromJson(json)

    fun fromJson(json: String): VideoAdRewardMetadataEntity? =
        moshi.adapter(VideoAdRewardMetadataEntity::class.java)
            .fromJson(json)
}
