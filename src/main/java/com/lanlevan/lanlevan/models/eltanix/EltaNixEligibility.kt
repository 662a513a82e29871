/*
 * Eligibility flag and application status; Moshi skips the transient userId, which defaults to
 * empty.
 */
package com.lanlevan.lanlevan.models.eltanix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EltaNixEligibility(
    @Transient var userId: String = "",
    val applicationStatus: EltaNixEligibilityStatus?,
    val eligible: Boolean) {

    companion object
}
