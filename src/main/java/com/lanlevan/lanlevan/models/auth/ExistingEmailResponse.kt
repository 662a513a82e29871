/*
 * Holds an email that may be absent, with a check for its absence.
 */
package com.lanlevan.lanlevan.models.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExistingEmailResponse(
    val email: String?
) {
    fun isEmailNull(): Boolean {
        return email == null
    }
}
