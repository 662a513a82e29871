/*
 * Keeps four texts and, on invoke, renders PromoCard with them positionally, so their order must
 * match PromoCard's parameters.
 */
package social.ui2

import androidx.compose.runtime.Composable

class RecentActivityHeaderLambda(
    private val primaryText: String,
    private val secondaryText: String,
    private val tertiaryText: String,
    private val actionText: String,
) {

    @Composable
    operator fun invoke() {
        PromoCard(
            primaryText,
            secondaryText,
            tertiaryText,
            actionText
        )
    }

}
