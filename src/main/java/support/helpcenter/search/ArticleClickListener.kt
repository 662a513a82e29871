/*
 * Turns a tap on an article row into navigation: it posts an event on the default EventBus that
 * holds directions to the article view, using the bound article's id and the entry point fixed at
 * construction.
 */
package support.helpcenter.search

import android.view.View
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterArticlesListFragment
import org.greenrobot.eventbus.EventBus
import app.events4.PerformNavigationDirectionsEvent
import zendesk.support.Article
import com.eldatra.support.data.faq.analytics.FAQEntryPoint

internal class ArticleClickListener(
    private val viewHolder: HelpCenterArticlesListFragment.ArticleAdapter.ArticleViewHolder,
    private val entryPoint: FAQEntryPoint,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // If the holder has no article bound, or the article has no id, the tap does nothing.
        val article: Article = viewHolder.article ?: return
        val articleId = article.id ?: return
        EventBus.getDefault()
            .post(
                PerformNavigationDirectionsEvent(
                    NavGraphMainDirections.Actions.helpCenterViewArticleAction(
                        articleId.toLong(),
                        entryPoint
                    )
                )
            )
    }
}
