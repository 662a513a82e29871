/*
 * Picks the friends screen body from NewFriendsState. Preview shows ClubsPreviewHost with the
 * state's content. Success shows FriendsScreen wired to onAction, onSend and onDismiss. Error
 * shows ErrorScreen with the retry and cancel callbacks, and any other state draws nothing.
 */
package app.social.ui

import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import androidx.compose.runtime.Composable
import app.social.state.NewFriendsState
import app.social.ConnectionAction
import app.friends2.FriendsScreen
import app.clubs.preview.ClubsPreviewHost
import ui.error.ErrorScreen
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class StatusContentLambda(
    private val mode: Int,
    private val onCancel: () -> Unit,
    private val onSend: (String, FriendsConnectionStatus, String) -> Unit,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onAction: (Relationship, String, ConnectionAction) -> Unit,
    private val state: NewFriendsState
) {

    @Composable
    operator fun invoke() {
        when (val state = this.state) {
            is NewFriendsState.Preview -> {
                ClubsPreviewHost(state.content)
            }
            is NewFriendsState.Success -> {
                // Only three of the callbacks reach FriendsScreen. onRetry and onCancel are used
                // only by the Error branch.
                FriendsScreen(
                    state,
                    this.onAction,
                    this.onSend,
                    this.onDismiss
                )
            }
            is NewFriendsState.Error -> {
                // The error view spans the full width with a 16 dp inset on the left and right
                // only, leaving vertical placement to the parent.
                ErrorScreen(
                    content = state.content,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    onRetry = this.onRetry,
                    onCancel = this.onCancel
                )
            }
            else -> Unit
        }
    }
}
