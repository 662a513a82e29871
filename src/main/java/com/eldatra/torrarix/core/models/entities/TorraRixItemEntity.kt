/*
 * Describes one carousel item: a required id plus optional image, deep link, placement, VAST ad
 * list, end time and media id, each defaulting to null.
 */
package com.eldatra.torrarix.core.models.entities

import com.eldatra.ads.data.impl.local.entities.AdVastEntity
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TorraRixItemEntity(
    val id: String,
    val imageInfo: CarouselImageEntity? = null,
    val deepLinkUrl: String? = null,
    val position: Int? = null,
    val positionFromEnd: Int? = null,
    val vast: List<AdVastEntity>? = null,
    val endDate: ZonedDateTime? = null,
    val mediaId: String? = null,
)
