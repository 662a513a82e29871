/*
 * Holds the ten values of a subscription request body, in which street2 is the only optional
 * field.
 */
package com.lanlevan.lanlevan.models.rewards.meredith

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeredithSubscriptionBody(
    val rewardId: String,
    val kountSessionId: String,
    val userId: String,
    val firstName: String,
    val lastName: String,
    val street: String,
    val street2: String?,
    val city: String,
    val state: String,
    val zip: String
)
