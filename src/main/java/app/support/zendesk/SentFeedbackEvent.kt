package app.support.zendesk

import com.eldatra.core.common.extensions.mapOfNotNull
import analytics2.AnalyticsEvent
import app.support.analytics.FeedbackCategory
import app.support2.SupportCategory

/**
 * Posted under the event name "sent_feedback".
 */
data class SentFeedbackEvent(val category: SupportCategory) : AnalyticsEvent("sent_feedback") {

    /**
     * mapOfNotNull drops the user-selected category unless the feedback category is ContactUs.
     */
    override val params: Map<String, String> =
        mapOfNotNull(
            "category" to category.details().feedbackCategory.getAnalyticsValue(),
            "user_selected_category" to (category.details().feedbackCategory as? FeedbackCategory.ContactUs)?.selectableCategoryTag,
            "entry_point" to category.details().entryPoint.getAnalyticsValue()
        )
}
