package com.eldatra.torrarix.core.models

import com.squareup.moshi.JsonClass

/**
 * [NetworkCarouselImage]는 캐러셀 이미지의 URL과 대체 텍스트를 래핑
 *
 * { "url" : "이미지 URL", "altText" : "대체 텍스트" }
 */
@JsonClass(generateAdapter = true)
data class NetworkCarouselImage(
  /** 이미지에 대한 URL */
  val url: String?,
  /** 이미지에 대한 대체 텍스트 값 */
  val altText: String?
)
