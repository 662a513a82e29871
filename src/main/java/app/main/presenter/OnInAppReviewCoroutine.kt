/*
 * Requests review info from the app review manager, then launches the review flow on the main
 * activity. The deep-link variant is used when the request came from a deep link.
 */
package app.main.presenter

import app.marketing.AppReviewDisplayManager
import app.marketing.DisplayInAppReview
import com.lanlevan.lanlevan.activities.main.MainActivity

internal class OnInAppReviewCoroutine(
  private val displayInAppReview: DisplayInAppReview,
  private val presenter: MainPresenter
) {
  suspend operator fun invoke() {
    val appReviewManager: AppReviewDisplayManager = presenter.appReviewManager
    val activity: MainActivity = presenter.activity
    val reviewInfo = appReviewManager.requestReview()

    if (!displayInAppReview.isFromDeeplink) {
      appReviewManager.launchAppReview(activity, reviewInfo, false)
    } else {
      appReviewManager.launchAppReviewFromDeeplink(activity, reviewInfo)
    }
  }

}
