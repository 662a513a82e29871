/*
 * JSON model of a media item: video and static may be null, while id, creativeType, endDate and
 * placement are required.
 */
package com.eldatra.ads.core.models.network

import ads.model.AdPlacement
import ads.model.CreativeType2
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class NetworkMedia(
    val id: String,
    val video: NetworkVideoAdV2?,
    val static: NetworkStaticAd?,
    val creativeType: CreativeType2,
    val endDate: ZonedDateTime,
    val placement: AdPlacement
)
