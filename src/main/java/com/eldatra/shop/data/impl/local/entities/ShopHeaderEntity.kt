/*
 * Holds an optional header image URL, read and written as JSON.
 */
package com.eldatra.shop.data.impl.local.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopHeaderEntity(val imageUrl: String?)
