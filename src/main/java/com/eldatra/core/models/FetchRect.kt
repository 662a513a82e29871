/*
 * A mutable rectangle with four float edges, each defaulting to 0 in the constructor.
 */
package com.eldatra.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchRect(var left: Float = 0f, var top: Float = 0f, var right: Float = 0f, var bottom: Float = 0f)
