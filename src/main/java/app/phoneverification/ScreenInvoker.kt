/*
 * Holds a VerificationLoadState together with ten further values. When invoked as a composable, it
 * renders PhoneVerificationScreen with all eleven in constructor order, so the order of
 * constructor parameters must match the screen's parameters.
 */
package app.phoneverification

import androidx.compose.runtime.Composable
import auth.verification.VerificationLoadState
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsActionCallback
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsCallbackAdapter
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsClickHandler
import phoneverification.ui.LifecycleEventFunction
import phoneverification.ui.OtpCodeFunction

/**
 * Wrapper class for Composable invocation
 */
internal class ScreenInvoker(
    private val viewModel: VerificationLoadState,
    private val onSearchChanged: (String) -> Unit,
    private val onDismiss: () -> Unit,
    private val navigationHandler: LifecycleEventFunction,
    private val headerState: RewardsCallbackAdapter,
    private val footerState: RewardsClickHandler,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val filterHandler: OtpCodeFunction,
    private val sortState: RewardsActionCallback,
    private val onItemSelected: (String, String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state goes through uncast; unlike SearchQueryHandler, which casts it to
        // DataLoadedState, this invoker accepts any VerificationLoadState.
        PhoneVerificationScreen(viewModel, onSearchChanged, onDismiss, navigationHandler, headerState, footerState, onBack, onRetry, filterHandler, sortState, onItemSelected)
    }
}
