package app.addtohome

import androidx.compose.runtime.Composable
import app.error3.ErrorContentProvider
import ui.error.ErrorScreen

/** The shop home when its merchants could not be had: the server error, its button fetching again. */
@Composable
fun ShopErrorContent(onRetry: () -> Unit) {
    // Here the error screen's back action retries the fetch.
    ErrorScreen(errorContentProvider = ErrorContentProvider.serverError, onBack = onRetry)
}
