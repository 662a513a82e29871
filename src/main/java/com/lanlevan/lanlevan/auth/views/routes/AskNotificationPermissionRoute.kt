/*
 * Shows the notification permission screen and, through onNotificationPermissionsFinished, reports
 * the DismissAction that the view model supplies once the user is done. Pressing OK launches the
 * system request, and the permission state then drives a one-time effect. Pressing later finishes
 * straight from the click handler instead. When the lifecycle reaches ON_CREATE, the route logs
 * that the screen was seen and stores a shown flag.
 */
package com.lanlevan.lanlevan.auth.views.routes

import analytics.logAnalyticsEvent

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState

import kotlinx.coroutines.launch

import lifecycle.OnLifecycleEvent

import notifications.AskNotificationDelegate

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

import viewmodels.NotificationPermissionViewModel

import views.AskNotificationPermissionScreen

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AskNotificationPermissionRoute(
    onNotificationPermissionsFinished: (AskNotificationDelegate.DismissAction) -> Unit,
    showRationale: Boolean,
    viewModel: NotificationPermissionViewModel = koinViewModel(parameters = { parametersOf(showRationale) }),
) {
    // Back presses are consumed without any action while this route is shown.
    BackHandler {}

    val state = rememberPermissionState(android.Manifest.permission.POST_NOTIFICATIONS)

    // A granted or an already requested permission both count as finished, so the effect also runs
    // if the permission was held before the screen opened.
    if (state.hasPermission || state.permissionRequested) {
        // Because the effect is keyed on Unit, it runs once while this branch stays composed and
        // does not run again on each recomposition.
        LaunchedEffect(Unit) {
            onNotificationPermissionsFinished(viewModel.awaitDismissAction())
            viewModel.markPromptComplete()
        }
    }

    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                logAnalyticsEvent("saw_pushAsk", null, null, 6, viewModel.analytics)
                viewModel.sharedPreferences.edit()?.putBoolean("shown_notif_screen", true)?.apply()
            }
            else -> {}
        }
    }

    val coroutineScope = rememberCoroutineScope()

    // Unlike the effect above, the later path marks the prompt complete before it awaits the
    // dismiss action.
    AskNotificationPermissionScreen(
        onNotDecidedClick = {
            logAnalyticsEvent("push_ask_later", null, null, 6, viewModel.analytics)
            viewModel.markPromptComplete()
            coroutineScope.launch { onNotificationPermissionsFinished(viewModel.awaitDismissAction()) }
        },
        onOkClick = {
            logAnalyticsEvent("push_ask_ok", null, null, 6, viewModel.analytics)
            state.launchPermissionRequest()
        }
    )
}
