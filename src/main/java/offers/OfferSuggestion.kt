/*
 * One offer entry: title, subtitle, its id and the button shown with it.
 */
package offers

data class OfferSuggestion(
    val title: String,
    val subtitle: String,
    val offerId: String,
    val button: Button2
)
