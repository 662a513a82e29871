/*
 * Analytics event named sent_feedback whose parameters describe the support category and entry
 * point of the feedback that was sent.
 */
package app.support.zendesk

import com.eldatra.core.common.extensions.mapOfNotNull
import analytics2.AnalyticsEvent
import app.support.analytics.SupportCategory as FeedbackCategory
import app.support.category.SupportCategory

data class SentFeedbackEvent(val category: SupportCategory) : AnalyticsEvent("sent_feedback") {

    /**
     * user_selected_category is null unless the category data is a FeedbackCategory.ContactUs.
     */
    override val params: Map<String, String> =
        mapOfNotNull(
            "category" to category.ticketAnalytics.categoryData.analyticsValue,
            "user_selected_category" to (category.ticketAnalytics.categoryData as? FeedbackCategory.ContactUs)?.selectableCategoryTag,
            "entry_point" to category.ticketAnalytics.entryPoint.analyticsValue
        )
}
