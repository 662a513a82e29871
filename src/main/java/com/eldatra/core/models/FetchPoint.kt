/*
 * A two-dimensional point with float coordinates x and y, plus a generated JSON adapter.
 */
package com.eldatra.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchPoint(val x: Float, val y: Float)
