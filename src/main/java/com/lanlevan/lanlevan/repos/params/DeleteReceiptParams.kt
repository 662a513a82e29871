/*
 * Request body with two required strings, serialized under the snake_case keys user_id and
 * receipt_mode.
 */
package com.lanlevan.lanlevan.repos.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteReceiptParams(
    @Json(name = "user_id") val userId: String,
    @Json(name = "receipt_mode") val mode: String
)
