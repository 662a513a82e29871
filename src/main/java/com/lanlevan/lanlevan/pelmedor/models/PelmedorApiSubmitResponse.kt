/*
 * Wraps a set of receipt ID strings that defaults to empty when absent.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PelmedorApiSubmitResponse(
    val receiptIds: Set<String> = emptySet()
)
