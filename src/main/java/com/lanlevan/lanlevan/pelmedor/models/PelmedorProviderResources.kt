/*
 * Holds provider title and body text, image URLs and required sign-in and sign-up URLs,
 * convertible by both Moshi and kotlinx.serialization.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.Json as JsonName
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class PelmedorProviderResources(
    @JsonName(name = "titleText")
    val titleText: String?,

    @JsonName(name = "bodyText")
    val bodyText: String?,

    @JsonName(name = "signInURL")
    val signInUrl: String,

    @JsonName(name = "signUpURL")
    val signupUrl: String,

    @JsonName(name = "bannerImageURL")
    val bannerImageUrl: String?,

    @JsonName(name = "successImageURL")
    val pointsEarnedImageUrl: String?
) {
    companion object {
        init {
            // An empty instance is built once when the class is loaded
            PelmedorProviderResources("", "", "", "", null, null)
        }
    }
}
