/*
 * Fragment that shows help center search results as a list, with a title and a Compose no-results
 * view. onCreateView inflates the layout, and onViewCreated looks up the views and sets the
 * no-results content. The lateinit views are unset before that point, so callers must wait until
 * the view exists. ArticleAdapter binds ArticleListItem values to rows. Each row holder keeps its
 * bound item and a path back to the fragment, which FaqEntryClickListener uses on a tap to read
 * the item and the entry point.
 */
package support.helpcenter.search

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import articles.ArticleListItem
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.ResourceIds
import helpcenterstate.HelpCenterState
import javax.inject.Inject
import localization.FetchLocalizationManager

internal class HelpCenterSearchArticleListFragment : InjectableFragmentBase(false, false, false, true) {
    lateinit var recyclerView: RecyclerView
    lateinit var titleView: TextView
    lateinit var cvNoResultsFound: ComposeView
    lateinit var helpCenterState: HelpCenterState

    /** The list headers' texts (SearchResultsUpdater, SearchQueryListener). */
    @Inject
    lateinit var localizationManager: FetchLocalizationManager

    init {
        useDefaultSetup = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            LayoutResources.fragment_help_center_search_article_list,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a missing id in the layout fail at once with an exception rather than
        // through a later null access.
        recyclerView = view.findViewById<RecyclerView>(ResourceIds.rv_categories)!!
        titleView = view.findViewById<TextView>(ResourceIds.tv_help_center_article_list_title)!!
        cvNoResultsFound = view.findViewById<ComposeView>(ResourceIds.cv_help_center_article_list_no_results)!!
        cvNoResultsFound.setContent(HelpCenterComposables.noResultsContent)
    }

    internal inner class ArticleAdapter(private val items: List<ArticleListItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Exposed so the row click listener can reach the fragment's arguments from a holder.
         */
        val fragment: HelpCenterSearchArticleListFragment =
            this@HelpCenterSearchArticleListFragment

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
            // The cast holds because onCreateViewHolder only ever creates ArticleViewHolder.
            val articleHolder = holder as ArticleViewHolder
            val article = items[i]
            // The item is stored on the holder so the click listener reads whatever item is bound
            // now, since holders are recycled across positions.
            articleHolder.article = article
            articleHolder.titleView.text = article.title
            // The summary is HTML, so it is rendered as styled text instead of showing raw tags.
            val description = Html.fromHtml(article.summary)
            articleHolder.descriptionView.text = description
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                LayoutResources.list_item_basic_large_with_description,
                parent,
                false
            )
            return ArticleViewHolder(view)
        }

        internal inner class ArticleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val titleView: TextView = itemView.findViewById<TextView>(ResourceIds.tv_title)!!
            val descriptionView: TextView = itemView.findViewById<TextView>(ResourceIds.tv_description)!!
            /**
             * Null until the first bind; a tap before then does nothing.
             */
            var article: ArticleListItem? = null
            val adapter = this@ArticleAdapter

            init {
                // The listener is set on the row's background view once per holder, not on every
                // bind.
                itemView.findViewById<View>(ResourceIds.cl_background)!!.setOnClickListener(
                    FaqEntryClickListener(
                        this
                    )
                )
            }
        }
    }
}
