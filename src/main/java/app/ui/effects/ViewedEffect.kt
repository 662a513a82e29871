package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Runs [onViewed] once when the calling content enters composition (not on recomposition). Written session 6 by H4 (D2:
 * exists nowhere; FriendRequestScreen calls it for its page-viewed / error-viewed events).
 */
@Composable
fun ViewedEffect(onViewed: () -> Unit) {
    LaunchedEffect(Unit) { onViewed() }
}
