/*
 * Composable notification-permission step that routes back presses to IgnoreBackPress and tracks
 * the POST_NOTIFICATIONS permission. It runs a granted effect once that permission is granted or a
 * rationale should be shown. It also registers an onStart lifecycle action. It passes m4_2.b a
 * prompt action and a permission request action, which share the view model.
 */
package app.onboarding2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.android.gms.internal.measurement.m4_2
import composeeffects.ObserveLifecycle
import notificationpermissions.NotificationPermissionsFinishedAction
import notificationprompts.NotificationPromptAction
import onboarding2.AskNotificationPermissionViewModel

object NotificationPermissionsScreens {
  @OptIn(ExperimentalPermissionsApi::class)
  @Composable
  fun NotificationPermissionsContent(
    onNotificationPermissionsFinished: NotificationPermissionsFinishedAction,
    viewModel: AskNotificationPermissionViewModel =
      hiltViewModel(creationCallback = remember(true) { NotificationPermissionCreationCallback(1) }),
  ) {
    BackHandler(onBack = IgnoreBackPress.INSTANCE)
    val permissionState = rememberPermissionState("android.permission.POST_NOTIFICATIONS")
    // LaunchedEffect keyed on Unit starts once when this branch enters composition. It is
    // cancelled if the condition turns false and the branch leaves composition.
    if (permissionState.status.isGranted || permissionState.status.shouldShowRationale) {
      LaunchedEffect(
        Unit,
        NotificationPermissionGrantedEffect(onNotificationPermissionsFinished, viewModel, null),
      )
    }
    ObserveLifecycle(onStart = NotificationPermissionResumeAction(viewModel))
    val scope = rememberCoroutineScope()
    m4_2.b(
      NotificationPromptAction(1, viewModel, scope, onNotificationPermissionsFinished),
      PermissionRequestAction(0, viewModel, permissionState),
    )
  }
}
