/*
 * Holds one required boolean; the annotation makes Moshi use a generated adapter.
 */
package com.lanlevan.lanlevan.ralranor.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RalraNorHistoryResponse(
    val isFirstTimeUser: Boolean
)
