/*
 * Screen states for an auth flow; only InteractiveSignIn carries data, a Uri, and the rest are
 * singletons.
 */
package auth.state

import android.net.Uri

sealed interface AuthUiState {
    data object Loading : AuthUiState

    data class InteractiveSignIn(val uri: Uri) : AuthUiState

    data object Denied : AuthUiState

    data object Error : AuthUiState

    data object NavigateBack : AuthUiState
}
