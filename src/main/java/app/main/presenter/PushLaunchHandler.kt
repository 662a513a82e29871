package app.main.presenter

import androidx.lifecycle.lifecycleScope
import com.eldatra.core.navigation.PushNotificationAction
import kotlinx.coroutines.launch

/** Launches the brand search key handling for a push notification. */
internal class PushLaunchHandler(
    private val presenter: MainPresenter,
    private val searchKey: String,
    private val action: PushNotificationAction,
    private val triggeredByWidget: Boolean
) {
    operator fun invoke() {
        // The URI is read before launching, so the coroutine uses the value present at dispatch
        // time.
        val deeplinkUri = action.deeplinkUri
        // Launched in the activity's lifecycle scope, so the brand search work stops if the
        // activity is destroyed.
        presenter.activity.lifecycleScope.launch {
            BrandSearchKeyCoroutine(
                // The coroutine's parameters in the same order under its own names.
                query = searchKey,
                presenter = presenter,
                categoryName = deeplinkUri,
                showKeyboard = triggeredByWidget
            ).invoke()
        }
    }
}
