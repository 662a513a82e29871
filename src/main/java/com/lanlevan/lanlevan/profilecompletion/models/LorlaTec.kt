/*
 * JSON model with one accepted flag that defaults to true.
 */
package com.lanlevan.lanlevan.profilecompletion.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LorlaTec(val accepted: Boolean = true)
