/*
 * Holds four ready-made text strings together as one immutable value.
 */
package app.checkout.state

data class DisplayText(
    val pointsPerDollarText: String,
    val termsAndConditionCtaText: String,
    val continueCtaText: String,
    val merchantDescriptionText: String
)
