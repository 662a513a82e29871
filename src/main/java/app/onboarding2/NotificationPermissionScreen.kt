/*
 * Composes the notification-permission prompt. It wires back navigation, forwards screen lifecycle
 * events to the view model and watches the POST_NOTIFICATIONS status, moving on as soon as that
 * permission is granted. The view model hears about every status change. The rendered screen gets
 * the back callback and a remembered function that launches the request.
 */
package app.onboarding2

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import app.ui.effects.ScreenLifecycleEffect
import onboarding2.AskNotificationPermissionViewModel
import app.onboarding4.CloudVerifyScreen

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun renderPermissionPrompt(
    viewModel: AskNotificationPermissionViewModel =
        hiltViewModel<AskNotificationPermissionViewModel, AskNotificationPermissionViewModel.AskNotificationPermissionViewModelFactory> { factory ->
            factory.createViewModel()
        },
    onNavigateNext: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // Holding the callbacks in updated state keeps the latest ones without restarting the effect
    // or rebuilding the remembered lambdas when the caller passes new ones.
    val details = rememberUpdatedState(newValue = onNavigateBack)
    val hasNext = rememberUpdatedState(newValue = onNavigateNext)

    val onBack = remember(details) { { details.value() } }
    BackHandler(onBack = onBack)

    ScreenLifecycleEffect(onEvent = viewModel::onLifecycleEvent)

    val permissionState =
        rememberPermissionState(permission = Manifest.permission.POST_NOTIFICATIONS)

    // The effect is keyed on status, so it reruns on each change. This includes the first
    // composition, so an already granted permission navigates onward right away.
    LaunchedEffect(key1 = permissionState.status) {
        viewModel.updatePermissionState(granted = permissionState.status.isGranted)
        if (permissionState.status.isGranted) hasNext.value.invoke()
    }

    val launchRequest = remember(permissionState) { { permissionState.launchPermissionRequest() } }

    CloudVerifyScreen(details.value, launchRequest)
}
