/*
 * One-shot offers outcomes: either nothing or a snackbar message.
 */
package app.fetch.state

sealed interface OffersDemographicsEffect {
    object NoOpEffect : OffersDemographicsEffect
    data class OffersDemographicsSnackbar(val message: String) : OffersDemographicsEffect
}
