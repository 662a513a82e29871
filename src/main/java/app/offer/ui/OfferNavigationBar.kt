package app.offer.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * The screen's system back: [navigateUp] runs instead of the default back (it draws
 * nothing, as its callers place it beside a full-screen scaffold that has its own top bar).
 */
@Composable
fun OfferNavigationBar(navigateUp: () -> Unit) {
    BackHandler(onBack = navigateUp)
}
