package app.compose.text

import analytics2.AnalyticsEvent
import onboarding2.AskNotificationFinishCoroutine
import onboarding2.AskNotificationPermissionViewModel
import app.onboarding3.StateNavigationHandler
import app.permission.BrandDetailFetchBlock
import androidx.lifecycle.viewModelScope

// Click actions: kind 0 hides the keyboard, clears focus and runs the click callback;
// any other kind handles "ask later" on the push permission prompt.
class ActionCallback2(private val kind: Int, private val target: Any?, private val owner: Any?, private val callback: n31.h_2<*>) : Function0<Unit> {
    /**
     * The target, owner and callback types are read by kind, so a caller that passes a kind with
     * objects of the other branch's types fails at the casts.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as g3.d4_2?)?.a()
                (owner as androidx.compose.ui.focus.FocusManager).n(false)
                (callback as Function0<*>).invoke()
            }

            else -> {
                // Push "ask later": track the event, then launch the finish and fetch coroutines.
                val vm = target as AskNotificationPermissionViewModel
                // The event is tracked before either coroutine is launched, so it is recorded even
                // if a launch fails.
                val event = AnalyticsEvent("push_ask_later")
                vm.analytics.track(event)
                // The finish coroutine runs on the view model's scope with the IO dispatcher,
                // while the fetch block below runs on the owner's scope with default context.
                x61.g_2.d(viewModelScope(vm), vm.dispatchers.io(), null, AskNotificationFinishCoroutine(vm, null), 2)
                val navCallback = callback as StateNavigationHandler
                val fetchBlock = BrandDetailFetchBlock(navCallback, vm, null)
                x61.g_2.d(owner as kotlinx.coroutines.CoroutineScope, null, null, fetchBlock, 3)
            }
        }
    }
}
