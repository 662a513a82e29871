package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * // A JSON Object
 * // {
 * //   "highlightColor":"...",
 * //   "imageUrl":"...",
 * //   "points":...,
 * //   "subTitle":"...",
 * //   "title":"..."
 * // }
 * ```
 *
 * @param highlightColor - The highlight color as a [String].
 * @param imageUrl - The image URL as a [String].
 * @param points - The points as an [Int], if any.
 * @param subtitle - The subtitle as a [String].
 * @param title - The title as a [String].
 */
@JsonClass(generateAdapter = true)
public data class NetworkPlayResultDetail(
  public val highlightColor: String,
  public val imageUrl: String,
  public val points: Int?,
  @Json(name = "subTitle")
  public val subtitle: String,
  public val title: String,
)
