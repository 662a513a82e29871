/*
 * Moshi-parsed model holding one acceptance flag that defaults to true when absent.
 */
package com.lanlevan.lanlevan.rewardsredemption.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LorlaTec(
    val accepted: Boolean = true
)
