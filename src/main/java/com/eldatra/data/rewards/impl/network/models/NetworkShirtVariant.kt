package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * Unlike the other variant fields, which come from NetworkMerchVariant, measurements is specific
 * to shirts and is required, so a shirt variant without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class NetworkShirtVariant(
    override val quantity: Int,
    override val name: String,
    override val id: String,
    override val sku: String,
    override val displayOrder: Int,
    override val size: String,
    override val department: String,
    val measurements: NetworkShirtMeasurements
) : NetworkMerchVariant
