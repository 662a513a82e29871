/*
 * Passes the signup screen state and all nine callbacks unchanged to OptInScreen, adding no state
 * or logic of its own. Every argument is named, so reordering them here cannot swap callbacks that
 * share a type.
 */
package app.article.ui

import androidx.compose.runtime.Composable
import app.clubs.signup.ClubsSignupScreenState

@Composable
fun ClubsScreenRender(
    state: ClubsSignupScreenState,
    onNavigate: () -> Unit,
    onClose: () -> Unit,
    onBack: (String, String) -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onSelect: () -> Unit,
    onEvent: (String, Int, Int, Int) -> Unit,
    onDismiss: (String, Boolean) -> Unit,
    onToggle: () -> Unit,
) {
    OptInScreen(
        state = state,
        onNavigate = onNavigate,
        onClose = onClose,
        onBack = onBack,
        onRetry = onRetry,
        onRefresh = onRefresh,
        onSelect = onSelect,
        onEvent = onEvent,
        onDismiss = onDismiss,
        onToggle = onToggle,
    )
}
