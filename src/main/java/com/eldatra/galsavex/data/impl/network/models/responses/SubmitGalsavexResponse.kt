/*
 * Holds a decoded response whose required submissions field is a non-null list of
 * PelmedorSubmission.
 */
package com.eldatra.galsavex.data.impl.network.models.responses

import com.eldatra.galsavex.data.api.models.scan.PelmedorSubmission
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitGalsavexResponse(
    val submissions: List<PelmedorSubmission>,
)
