/*
 * Suspending step that fetches review info and then shows a non-forced in-app review, but only
 * when called from a MainActivity.
 */
package app.celebrations.ui

import android.app.Activity
import app.marketing.AppReviewDisplayManager
import com.lanlevan.lanlevan.activities.main.MainActivity

class MainActivityNavigationCoroutine(
    private val navigator: AppReviewDisplayManager,
) {
    suspend operator fun invoke(activity: Activity) {
        val reviewInfo = navigator.requestReview()

        // For any other activity the fetched review info is discarded and nothing is shown.
        if (activity is MainActivity) {
            navigator.launchAppReview(
                activity = activity,
                reviewInfo = reviewInfo,
                isForcedAppReview = false
            )
        }
    }
}
