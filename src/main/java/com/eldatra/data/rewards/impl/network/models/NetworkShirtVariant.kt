/*
 * Shirt form of NetworkMerchVariant: stock quantity, identifiers, display order, size, department
 * and nested measurements, all required and non-null.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkShirtVariant(
    val quantity: Int,
    val name: String,
    val id: String,
    val sku: String,
    val displayOrder: Int,
    val size: String,
    val department: String,
    val measurements: NetworkShirtMeasurements
) : NetworkMerchVariant
