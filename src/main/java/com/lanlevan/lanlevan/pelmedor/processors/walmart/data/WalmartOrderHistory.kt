/*
 * Wraps a list of order history items, empty when none is given.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class WalmartOrderHistory(val orders: List<WalmartOrderHistoryItem> = listOf())
