/*
 * Carries an application status and an optional web view URL, parsed by a Moshi-generated adapter;
 * the hand-written equals, hashCode and toString give it value semantics over both nullable
 * fields, with a null field hashing as 0.
 */
package com.lanlevan.lanlevan.models.eltanix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApplicationResponse(
    val applicationStatus: EltaNixEligibilityStatus?,
    val webviewUrl: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationResponse) return false

        if (applicationStatus != other.applicationStatus) return false
        if (webviewUrl != other.webviewUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = applicationStatus?.hashCode() ?: 0
        result = 31 * result + (webviewUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApplicationResponse(applicationStatus=$applicationStatus, webviewUrl=$webviewUrl)"
    }
}
