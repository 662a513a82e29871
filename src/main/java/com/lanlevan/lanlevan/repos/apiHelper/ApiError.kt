/*
 * Error payload model in which all four fields are optional and default to null when absent.
 */
package com.lanlevan.lanlevan.repos.apiHelper

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiError(
    val code: Int? = null,
    val message: String? = null,
    val errorMessage: String? = null,
    val internalErrorCode: String? = null
)
