package app.social.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.resources4.StringIds
import app.social.state.Action

/**
 * The label inside FindFriendsHeader's sync button (the header dims the button unless a sync can be retried): "connect"
 * while a contact permission prompt is pending, otherwise "sync" (the two button strings).
 */
@Composable
internal fun SyncContactsButtonContent(state: Action) {
    val label = when (state) {
        is Action.ShowContactPermissionDialog, is Action.ShowContactPermissionBottomSheet ->
            StringIds.social_sync_contacts_button_connect_title
        else -> StringIds.social_sync_contacts_button_sync_title
    }
    Text(
        text = stringResource(label),
        color = MaterialTheme.colorScheme.onPrimary,
        textAlign = TextAlign.Center,
    )
}
