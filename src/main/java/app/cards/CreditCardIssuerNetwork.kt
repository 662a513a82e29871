/*
 * A card network's display name paired with a drawable resource for its logo.
 */
package app.cards

import androidx.annotation.DrawableRes

data class CreditCardIssuerNetwork(
    val name: String,
    @DrawableRes val icon: Int,
)
