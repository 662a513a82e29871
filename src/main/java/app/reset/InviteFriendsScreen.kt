/*
 * Shows the invite friends screen and turns the view model's share state into outgoing intents. An
 * InviteFriends state launches its prepared share intent, a NudgeFriend state opens an SMS
 * chooser, and Idled does nothing. Once each state's launch is done with, the share state is
 * reset.
 */
package app.reset

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.referral.ui.InviteStateContent
import app.referral.viewmodel.InviteFriendsViewModel
import app.referral4.ReferralShareState
import app.resources4.StringIds
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import ui.strings.LocaleStrings

@Composable
fun InviteFriendsEntryScreen(
    entryPoint: InviteFriendsEntryPoint,
    viewModel: InviteFriendsViewModel = hiltViewModel<InviteFriendsViewModel, InviteFriendsViewModel.Factory> { factory ->
        factory.create(entryPoint)
    },
) {
    val context = LocalContext.current
    val itemText = LocaleStrings.stringResource(StringIds.no_share_app_found)
    val shareState = viewModel.uiState.collectAsStateWithLifecycle()
    // The toast text is resolved during composition, because the result callback runs outside
    // composition and cannot read string resources itself.
    val shareIntentLauncher = rememberLauncherForActivityResult(StartActivityForResult()) { result ->
        // Only results other than OK and CANCELED are reported to the user.
        when (result.resultCode) {
            Activity.RESULT_CANCELED -> {
                return@rememberLauncherForActivityResult
            }

            Activity.RESULT_OK -> {
                return@rememberLauncherForActivityResult
            }
        }
        Toast.makeText(context, itemText, Toast.LENGTH_LONG).show()
    }
    // The SMS chooser uses its own launcher because its result is ignored and must not trigger the
    // no-app toast.
    val launcher = rememberLauncherForActivityResult(StartActivityForResult()) { }
    // The effect is keyed on the state value, so each new state launches once rather than on every
    // recomposition.
    DisposableEffect(shareState.value) {
        val s = shareState.value
        when (s) {
            is ReferralShareState.InviteFriends -> {
                shareIntentLauncher.launch(s.intent)
            }

            ReferralShareState.Idled -> Unit
            is ReferralShareState.NudgeFriend -> {
                Intent(Intent.ACTION_VIEW).apply {
                    // A bare sms: URI names no recipient, so the user picks one, and sms_body
                    // fills in the message text.
                    data = Uri.parse("sms:")
                    putExtra("sms_body", s.message)
                }.let {
                    val intent = Intent.createChooser(it, s.title)
                    launcher.launch(intent)
                }
            }
        }
        // This runs when the state value changes or the screen leaves composition, and it resets
        // the share state in the view model.
        onDispose { viewModel.resetShareState() }
    }
    InviteStateContent.ScreenContent(
        shareContent = viewModel.shareContent.collectAsStateWithLifecycle().value,
        onInviteFriends = viewModel::onInviteFriends,
    )
}
