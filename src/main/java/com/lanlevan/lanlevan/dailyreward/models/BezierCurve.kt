/*
 * Holds the four float control-point coordinates of a cubic Bézier curve and three preset
 * instances, with JSON handled by a Moshi-generated adapter.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BezierCurve(
  val x1: Float,
  val y1: Float,
  val x2: Float,
  val y2: Float
) {
  companion object {
    val EASE_OUT_GENTLE = BezierCurve(0f, 0.25f, 0.5f, 1.0f)
    val EASE_OUT_STRONG = BezierCurve(0.22f, 0.9f, 0.58f, 0.99f)
    val EASE_IN_OUT = BezierCurve(0.42f, 0f, 0.58f, 1f)
  }
}
