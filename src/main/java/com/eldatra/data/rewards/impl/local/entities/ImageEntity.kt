/*
 * Holds two required strings, src and alt, which ImageEntityJsonAdapter reads and writes.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageEntity(val src: String, val alt: String)
