/*
 * Bundles logo, color, header image and terms-of-service state for clubs signup.
 */
package app.zalrenex

import clubs.signup2.LegalTextState

data class ClubsSignupData(
    val logoUrl: String,
    val color: String,
    val headerImageUrl: String,
    val termsOfServicesState: LegalTextState,
)
