package com.eldatra.torrarix.core.models

import com.eldatra.ads.core.models.network.NetworkAdVast
import com.eldatra.ads.core.models.network.NetworkMedia
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * 네트워크 응답에서 기대되는 정보를 나타내는 기본 모델 클래스
 */
@JsonClass(generateAdapter = true)
data class NetworkTorraRixItem(
  val id: String,
  val imageInfo: NetworkCarouselImage?,
  val deepLinkUrl: String?,
  val position: Int?,
  val positionFromEnd: Int?,
  val vast: List<NetworkAdVast>?,
  val endDate: ZonedDateTime?,
  val media: NetworkMedia?
)
