package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Runs [onViewed] once when the calling content enters composition (not on recomposition). Written (it
 * exists nowhere; FriendRequestScreen calls it for its page-viewed / error-viewed events).
 */
@Composable
fun ViewedEffect(onViewed: () -> Unit) {
    // Keyed on Unit: a different onViewed passed in after the first composition is never called.
    LaunchedEffect(Unit) { onViewed() }
}
