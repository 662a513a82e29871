/*
 * Picks an ErrorScreen for each of the two connection failure states, and the button of each calls
 * onRetry. The no-connection branch also passes onRetry, wrapped in a remembered lambda, to
 * ReloadEffect.
 */
package app.offerdetail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.offers.detail.OfferDetailState
import app.resources4.StringIds
import app.ui.effects.ReloadEffect
import app.error3.ErrorContentProvider
import ui.error.ErrorScreen

/**
 * Error content for the given connection state, padded by the scaffold's padding values.
 */
@Composable
private fun StateButtonContent(
    contentPadding: PaddingValues,
    state: OfferDetailState.ConnectionState2,
    onRetry: () -> Unit
) {
    when (state) {
        is OfferDetailState.ConnectionState2.NoConnection -> {
            // remember keyed on onRetry keeps the lambda's identity the same between
            // recompositions, so ReloadEffect gets a new callback only when onRetry itself
            // changes.
            ReloadEffect(null, remember(onRetry) { { onRetry() } })
            ErrorScreen(
                errorContent = ErrorContentProvider.connectionError,
                modifier = Modifier.padding(contentPadding),
                onButtonClick = onRetry,
            )
        }

        is OfferDetailState.ConnectionState2.Unknown -> {
            // copy builds a new content value whose button text is the try-again string, and the
            // shared serverError value is left as it was.
            ErrorScreen(
                errorContent = ErrorContentProvider.serverError.copy(buttonText = StringIds.try_again),
                modifier = Modifier.padding(contentPadding),
                onButtonClick = onRetry,
            )
        }
    }
}
