/*
 * Runs one of three bodies chosen by the branch number: 0 checks that an about-form holder's
 * gender and birthday are both error-free and non-blank, 1 checks that a list is scrolled fully to
 * its top, and any other number logs an app-review dismiss event and returns Unit.
 */
package app.onboarding

import androidx.compose.foundation.lazy.LazyListState
import app.events2.AppReviewAnalyticsEvent
import app.events2.AppReviewEventType
import com.lanlevan.lanlevan.activities.main.MainActivity

class AboutLambda(
    private val captured: Any?,
    private val switching_field: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (switching_field) {
            0 -> {
                val stateHolder = captured as OnboardingAboutStateHolder
                return stateHolder.gender.error == null && !stateHolder.gender.text.isBlank() &&
                    stateHolder.birthday.error == null && !stateHolder.birthday.text.isBlank()
            }
            1 -> {
                val lazyListState = captured as LazyListState
                // Index 0 with an offset of 12 gives false, because the first item is visible but
                // partly scrolled.
                return lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset == 0
            }
            else -> {
                val mainActivity = captured as MainActivity
                mainActivity.analyticsEventHandler.trackEvent(AppReviewAnalyticsEvent(AppReviewEventType.DISMISS))
                return Unit
            }
        }
    }
}
