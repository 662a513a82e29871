/*
 * Holds two non-null strings and a Long; Moshi generates its JSON adapter.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailApiRequest(
    val providerUsername: String,
    val providerToken: String,
    val lastScanTime: Long
)
