/*
 * Launches FetchAndNavigateCoroutine on the activity's lifecycleScope and returns at once; the
 * work stops when that lifecycle is destroyed.
 */
package app.main.presenter

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun MainPresenter.PushNotificationLambda(deepLink: String) {
    activity.lifecycleScope.launch(coroutineContextProvider.defaultContext()) {
        FetchAndNavigateCoroutine(deepLink)
    }
}
