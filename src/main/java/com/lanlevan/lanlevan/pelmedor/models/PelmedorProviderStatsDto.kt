/*
 * Moshi-mapped totals for one user with one provider; points and receipt count fall back to zero
 * when absent.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PelmedorProviderStatsDto(
    val userId: String,
    val providerId: String,
    val providerUsername: String,
    val points: Int = 0,
    val receiptCount: Int = 0,
)
