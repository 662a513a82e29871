/*
 * Renders the contacts permission prompt and decides, from the current permission status and a
 * stored denial flag, whether the sheet offers Settings. Each status branch tracks a single
 * analytics event through a LaunchedEffect. The first denial is persisted so that a later visit
 * can detect a second denial. Sheet buttons either request the permission again, open the app's
 * system settings page, or close the screen, and each one tracks its own event first.
 */
package app.social.friends

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import app.social.viewmodels.ContactPermissionViewModel
import app.friends.request.ContactsPermissionSheet
import app.ui.effects.ScreenLifecycleEffect
import app.ui.util.putBoolean2
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ContactPermissionScreen(
    onContactPermissionsGranted: () -> Unit,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    val viewModel: ContactPermissionViewModel = hiltViewModel()
    // rememberPermissionState keeps the state across recompositions and updates it after a
    // permission request returns.
    val contactPermissionState = rememberPermissionState("android.permission.READ_CONTACTS")

    // The cases are checked in order on every recomposition. Granted wins over rationale, and the
    // stored denial flag is read only when neither applies. Only the second-denial case yields
    // true.
    val shouldShowSyncSheet = when {
        contactPermissionState.status.isGranted -> {
            // A LaunchedEffect keyed on Unit runs once while this branch stays in composition, so
            // the event and the callback are not repeated on recomposition.
            LaunchedEffect(Unit) {
                viewModel.trackEvent("contact_permission_granted")
                onContactPermissionsGranted()
            }
            false
        }
        
        contactPermissionState.status.shouldShowRationale -> {
            LaunchedEffect(Unit) {
                viewModel.trackEvent("contact_permission_denied_first_time")
                // The denial is written both to preferences and to userDeniedContacts. When
                // Android later stops showing a rationale after a further denial, the flow then
                // falls into the second-denial branch.
                viewModel.contactPermissionHelper.sharedPreferences.putBoolean2("user_denied_contacts", true)
                viewModel.userDeniedContacts.value = true
            }
            false
        }
        
        // This branch is reached only when the permission is neither granted nor rationale-worthy
        // and an earlier denial was recorded.
        viewModel.userDeniedContacts.value -> {
            LaunchedEffect(Unit) {
                viewModel.trackEvent("contact_permission_denied_second_time")
            }
            true
        }
        
        else -> false
    }

    // Screen lifecycle events go to the view model through its lifecycle observer.
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keyed on the view model keeps one observer per view model instance across
    // recompositions.
    val lifecycleObserver = remember(viewModel) { ContactPermissionObserver(viewModel) }
    ScreenLifecycleEffect(onEvent = { event -> lifecycleObserver.onStateChanged(lifecycleOwner, event) })

    // After a second denial only Settings can grant access, so the sheet offers Settings then.
    ContactsPermissionSheet(
        hasPermission = shouldShowSyncSheet,
        onLaunchContactsPermission = { 
            viewModel.trackEvent("contact_permission_sync_tapped")
            contactPermissionState.launchPermissionRequest()
        },
        onLaunchAppSettings = { 
            viewModel.trackEvent("contact_permission_settings_tapped")
            
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package URI points the settings intent at this app's own details page.
                data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(intent)
        },
        onClose = { 
            viewModel.trackEvent("contact_permission_later_tapped")
            onClose() 
        }
    )
}
