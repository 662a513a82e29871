/*
 * Applies a finished search's results to the fragment. It hides the progress bar and maps each
 * SearchArticle to an ArticleListItem, treating a null list as empty. It then installs an adapter
 * over the sorted items and shows either the results header or the no-results card.
 */
package support.helpcenter.search

import android.view.View
import articles.ArticleListItem
import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterSearchArticlesHolderFragment
import zendesk.support.SearchArticle

class SearchResultsUpdater(
    private val fragment: HelpCenterSearchArticlesHolderFragment,
    private val queryText: String,
    private val articles: List<SearchArticle>?
) {
    fun update() {
        // 1. Hide progress bar
        fragment.progressBar?.visibility = View.GONE

        // (The search-query analytics call is not kept: the tree names no faq query event.)

        // 4. Build the article list
        val articleList = articles?.map { searchArticle ->
            val article = searchArticle.article

            // A non-blank body keeps its first 160 characters, trimmed, and "..." is always
            // appended. For example, a 40-character body becomes those 40 characters plus "...". A
            // null or blank body gives an empty summary.
            val summary = article.body
                ?.takeIf { it.isNotBlank() }
                ?.let { body ->
                    body.take(160).trim() + "..."
                } ?: ""

            ArticleListItem(
                order = article.voteCount,
                id = article.id.toLong(),
                title = article.title.orEmpty(),
                summary = summary,
            )
        }.orEmpty()

        // 5. Update the article list UI, if present
        fragment.searchArticlesFragment?.let { fragment ->
            val sortedArticles = articleList.sortedWith(ReverseFieldComparator<ArticleListItem>())

            fragment.recyclerView.adapter = fragment.ArticleAdapter(sortedArticles)

            // An empty result list clears the header text and shows the no-results card. Otherwise
            // the card is hidden and the localized header is set.
            fragment.titleView.text = if (articleList.isEmpty()) {
                fragment.cvNoResultsFound.visibility = View.VISIBLE
                ""
            } else {
                fragment.cvNoResultsFound.visibility = View.GONE
                fragment.localizationManager.getString("msg_search_article_list_header")
            }
        }
    }
}
