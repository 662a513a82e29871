/*
 * Keeps the view model told whether to show phone verification at launch. The value is true only
 * when the user is authenticated and the launch behaviour is not showing a magic link. combine
 * emits nothing until both sources have emitted once. flowWithLifecycle collects only while the
 * activity is at least STARTED.
 */
package app.main.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

suspend fun afterLoginStateCollector(activity: MainActivity) {
    val viewModel = activity.viewModel
    val phoneVerificationGate = viewModel.showPhoneVerificationAppLaunchFlow
    combine(
        phoneVerificationGate.userRepository.user,
        phoneVerificationGate.launchBehaviorManager.launchBehavior.asFlow(),
    ) { user, launchBehavior -> user.isAuthenticated && !launchBehavior.showMagicLink }
        .onEach { shouldShow -> viewModel.onShowPhoneVerificationChanged(shouldShow) }
        .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
        .collect()
}
