package redemption.details

import androidx.compose.runtime.MutableState
import app.activity.ActivityLauncher
import analytics2.AnalyticsEvent
import app.launch.performLaunch
import app.launcher.LaunchAction
import app.me.viewmodels.ZendeskUrlViewModel

// Kind 0 runs the callback and then shows the dialog, kind 1 launches the action,
// any other kind tracks the privacy policy view and opens its page.
internal class RedemptionClickAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {
    /**
     * Builds the privacy-policy variant: kind 2 falls into the else branch, with the view model
     * first and the url holder second.
     */
    constructor(url: MutableState<String?>, viewModel: ZendeskUrlViewModel) : this(2, viewModel, url)

    /**
     * Casts are unchecked, so a mismatched first or second for the kind fails with
     * ClassCastException only when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // The callback runs before the dialog flag is set, so it sees the dialog still hidden.
            0 -> {
                (first as () -> Unit).invoke()
                (second as MutableState<Boolean>).value = true
            }
            1 -> {
                performLaunch(
                    first as LaunchAction,
                    second as ActivityLauncher
                )
            }
            else -> {
                val viewModel = first as ZendeskUrlViewModel
                viewModel.analyticsEventHandler.track(AnalyticsEvent("viewed_privacy_policy"))
                (second as MutableState<String?>).value =
                    "https://www.points-app.example/privacy-policy/?in_app=true"
            }
        }
    }
}
