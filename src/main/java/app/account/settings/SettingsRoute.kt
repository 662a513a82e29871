package app.account.settings

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.common.android.findActivity
import app.me.viewmodels.SettingsViewModel
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import app.ui.rows.HelpRow
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.launch
import ui.strings.LocaleStrings
import zendesk.core.Zendesk

/** The preference keys the toggles write; SoundEffectManager and HapticController read them (default on). */
private const val SOUND_EFFECTS_KEY = "settings_sound_effects_enabled"
/**
 * Other readers use these same strings with a default of on; renaming one makes its toggle fall
 * back to on.
 */
private const val HAPTIC_FEEDBACK_KEY = "settings_haptic_feedback_enabled"

/**
 * The settings screen (the Me tab's settings route, and SettingsFragment's content): an app bar that goes back with
 * [goBackAction], then the rows its callers hand actions for — change photo ([imagePickerIntentLauncher]), language
 * (the current one shown; [navigateToLanguageSelectionAction]), SMS preferences ([navigateToWelroNorAction]) — the sound
 * effects and haptic feedback switches, and log out behind its confirmation.
 *
 * Written (the whole screen exists nowhere). Its pieces in the tree are used as they stand: the titles of
 * SettingsComposables (settings, log out, the log-out alert); the switches write the preferences as MultiActionHandler's
 * kind 3 (sound effects) and GiftCardStackLambda (haptic feedback) did; the confirmed log out is RouteInvokeAction's kind 1
 * body (confirmLogOut below). Dropped, no counterpart: the callers' BC settings action (NavigateToBcSettingsScreenAction
 * and its screen exist nowhere) and the kind 1 signedOut flag (no such member on the view model).
 */
@Composable
fun SettingsRoute(
    viewModel: SettingsViewModel,
    goBackAction: () -> Unit,
    imagePickerIntentLauncher: () -> Unit,
    navigateToLanguageSelectionAction: () -> Unit,
    navigateToWelroNorAction: () -> Unit,
) {
    val context = LocalContext.current
    val language by viewModel.language.collectAsState()
    // remember, not rememberSaveable, so an open dialog closes on a configuration change.
    val logOutDialogShown = remember { mutableStateOf(false) }
    // Read once, when the screen is first composed; a change written elsewhere shows only after
    // the screen is recreated.
    val soundEffects = remember { mutableStateOf(viewModel.sharedPreferences.getBoolean(SOUND_EFFECTS_KEY, true)) }
    val hapticFeedback = remember { mutableStateOf(viewModel.sharedPreferences.getBoolean(HAPTIC_FEEDBACK_KEY, true)) }
    Scaffold(
        topBar = {
            AppBar(
                title = settingsTitleContent,
                style = appBarStyle(showBackButton = true),
                backgroundColor = MaterialTheme.colors.surface,
                navigationIcon = { IconButton(onClick = goBackAction) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } },
                actions = {},
            )
        },
    ) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState())) {
            HelpRow(text = LocaleStrings.stringResource(StringIds.lbl_change_photo), onClick = imagePickerIntentLauncher)
            Divider()
            SettingsValueRow(
                title = LocaleStrings.stringResource(StringIds.languages),
                value = language?.let { it.nameTranslated.ifBlank { it.name } },
                onClick = navigateToLanguageSelectionAction,
            )
            Divider()
            HelpRow(text = LocaleStrings.stringResource(StringIds.smsprefs_settingsTitle), onClick = navigateToWelroNorAction)
            Divider()
            SettingsSwitchRow(LocaleStrings.stringResource(StringIds.settings_sound_effect_title), soundEffects) { enabled ->
                soundEffects.value = enabled
                // The state changes first so the switch moves at once; apply() writes the
                // preference in the background.
                viewModel.sharedPreferences.edit().putBoolean(SOUND_EFFECTS_KEY, enabled).apply()
            }
            Divider()
            SettingsSwitchRow(LocaleStrings.stringResource(StringIds.settings_haptic_feedback_title), hapticFeedback) { enabled ->
                hapticFeedback.value = enabled
                // Same pattern as the sound effects switch: state first, then an asynchronous
                // write.
                viewModel.sharedPreferences.edit().putBoolean(HAPTIC_FEEDBACK_KEY, enabled).apply()
            }
            Divider()
            // A tap only opens the confirmation; log out runs only from the dialog's confirm
            // button.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { logOutDialogShown.value = true }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                logOutContent()
            }
        }
    }
    // Shown after the Scaffold, over the whole screen.
    if (logOutDialogShown.value) {
        AlertDialog(
            onDismissRequest = { logOutDialogShown.value = false },
            title = logOutAlertContent,
            confirmButton = {
                TextButton(onClick = { confirmLogOut(context, logOutDialogShown, viewModel) }) {
                    TextComponent(text = LocaleStrings.stringResource(StringIds.log_out))
                }
            },
            dismissButton = {
                TextButton(onClick = { logOutDialogShown.value = false }) {
                    TextComponent(text = LocaleStrings.stringResource(StringIds.cancel))
                }
            },
        )
    }
}

/** A row with its [title], the current [value] under it when there is one, and a chevron; a tap calls [onClick]. */
@Composable
private fun SettingsValueRow(title: String, value: String?, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the texts the remaining width, which keeps the chevron at the end.
        Column(modifier = Modifier.weight(1f)) {
            TextComponent(text = title)
            if (value != null) TextComponent(text = value, style = MaterialTheme.typography.caption)
        }
        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
    }
}

/** A row with its [title] and a switch showing [checked]; a change calls [onCheckedChange]. */
@Composable
private fun SettingsSwitchRow(title: String, checked: MutableState<Boolean>, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the title the remaining width, so the switch stays at the end.
        TextComponent(text = title, modifier = Modifier.weight(1f))
        // The switch is controlled: it shows checked.value, so onCheckedChange must update that
        // state or the switch snaps back.
        Switch(checked = checked.value, onCheckedChange = onCheckedChange)
    }
}

/**
 * The confirmed log out (RouteInvokeAction's kind 1): the dialog closes first; with no activity nothing else runs. The
 * device is unregistered from support pushes and its stored id dropped, the session is cleared on the io context (not
 * awaited), and Google sign-in is signed out (its completion does nothing).
 */
private fun confirmLogOut(context: Context, dialogShown: MutableState<Boolean>, viewModel: SettingsViewModel) {
    // Closed before the activity check, so the dialog closes even when nothing else runs.
    dialogShown.value = false
    val activity = context.findActivity() ?: return
    // Each ?. stops quietly when the support provider or its push provider is not there.
    Zendesk.INSTANCE.provider()?.pushRegistrationProvider()?.unregisterDevice(null)
    // The edit extension applies the change asynchronously.
    viewModel.sharedPreferences.edit { remove("zendesk_device_id") }
    // Launched, not awaited, so Google sign-out starts while clearing the session may still be
    // running.
    viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io()) { viewModel.clearSession() }
    val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(com.google.android.gms.internal.measurement.n_2.c("`__`fddfeddga\\B<a4:cB`Geb;4dF@`Fh@c2h=9aefG?d4]2AAD]8@@8=6FD6C4@?E6?E]4@>"))
        .build()
    // The listener is scoped to the activity, so an activity that stops first drops it.
    GoogleSignIn.getClient(activity, googleSignInOptions).signOut().addOnCompleteListener(activity) { }
}
