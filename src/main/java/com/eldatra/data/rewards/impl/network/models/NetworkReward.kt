/*
 * Sealed parent type that NetworkRewardJsonAdapter reads and writes by its subtype label.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed interface NetworkReward
