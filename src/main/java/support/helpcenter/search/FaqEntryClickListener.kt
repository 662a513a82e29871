/*
 * Handles taps on search result rows by posting navigation directions to the article view for the
 * tapped item on the default EventBus. The entry point is read on each click from the list
 * fragment's arguments. If that argument is missing or holds a value of another type, it falls
 * back to UNKNOWN.
 */
package support.helpcenter.search

import android.view.View
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.NavGraphMainDirections
import articles.ArticleListItem
import org.greenrobot.eventbus.EventBus
import app.events4.PerformNavigationDirectionsEvent

internal class FaqEntryClickListener(private val viewHolder: HelpCenterSearchArticleListFragment.ArticleAdapter.ArticleViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val article: ArticleListItem = viewHolder.article ?: return
        @Suppress("DEPRECATION")
        val entryPoint = viewHolder.adapter.fragment.arguments?.getSerializable("entryPoint") as? FAQEntryPoint
            ?: FAQEntryPoint.UNKNOWN
        EventBus.getDefault()
            .post(
                PerformNavigationDirectionsEvent(
                    NavGraphMainDirections.Actions.helpCenterViewArticleAction(
                        article.id,
                        entryPoint
                    )
                )
            )
    }
}
