/*
 * Reward supertype; JSON picks the subtype by its type label.
 */
package com.eldatra.ads.core.models.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface NetworkVideoAdReward
