/*
 * Shows the Zendesk Help Center articles for the id passed in through navigation arguments as a
 * tappable list. onCreate copies the title and id from the arguments. onViewCreated installs the
 * search menu and starts an asynchronous getArticles request, and the success callback puts an
 * ArticleAdapter on the RecyclerView. Row taps and the search item do not navigate directly; they
 * post NavigationEvent objects on the default EventBus for a subscriber to act on. A failed
 * request shows the no-internet or the generic error screen, chosen by connectivity at the moment
 * of failure.
 */
package com.lanlevan.lanlevan.fragments.me.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.lanlevan.lanlevan.HelpCenterSearchDirections
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.fetchlib.util.ConnectionListener
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import f50.a_2
import org.greenrobot.eventbus.EventBus
import ob.BaseFragment
import ok.HelpCenterViewModel
import org.koin.android.ext.android.inject
import wt.ErrorScreens
import yh.NavigationEvent
import zendesk.support.Article
import zendesk.support.Support

class HelpCenterArticlesListFragment : BaseFragment() {

    /**
     * Injected lazily by Koin and used here only for the localized fallback title in onResume.
     */
    private val viewModel: HelpCenterViewModel by inject()

    /**
     * Assigned in onViewCreated before the request starts, so the callback always finds it
     * initialized; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rvSections: RecyclerView

    /**
     * A null title falls back to the localized header; a null id skips the fetch, so the list
     * stays empty.
     */
    private var title: String? = null
    private var categoryId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // navArgs reads the fragment's arguments Bundle when args is first accessed, which happens
        // on the next two lines.
        val args by navArgs<HelpCenterArticlesListFragmentArgs>()
        title = args.title
        categoryId = args.categoryId
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.helpcenter_search -> {
                EventBus.getDefault().post(
                    NavigationEvent(HelpCenterSearchDirections.toSearchAction())
                )
                // Returning true marks the item as handled, so it does not go on to super.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the title is applied again each time the fragment returns
        // to the foreground.
        setTitle(title ?: viewModel.getString("help_faq_header_articles"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMenu(R.menu.helpcenter_search)

        rvSections = view.findViewById(R.id.rv_categories)
        categoryId?.let {
            // Because of the safe calls, if provider() or helpCenterProvider() yields null, no
            // request is made and neither callback ever runs.
            Support.INSTANCE.provider()?.helpCenterProvider()?.getArticles(it, object: ZendeskCallback<List<Article>>() {
                override fun onError(errorResponse: ErrorResponse?) {
                    a_2.a("Failed to get Categories")
                    ErrorHandlingUtils.handleErrorResponse(errorResponse)
                    // Connectivity is checked when the failure happens: offline gives the
                    // no-internet screen, and any other failure gives the generic one.
                    if (!ConnectionListener.isConnected()) {
                        ErrorScreens.showNoInternet()
                    } else {
                        ErrorScreens.showGenericError()
                    }
                }

                // A null list leaves the RecyclerView without an adapter, while an empty list
                // installs an adapter with zero rows.
                override fun onSuccess(articles: List<Article>?) {
                    articles?.forEach {
                        a_2.a("Article: %s", it.title)
                    }
                    articles?.let {
                        rvSections.adapter = ArticleAdapter(it)
                    }
                }

            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        return inflater.inflate(R.layout.fragment_help_center_articles_list, container, false)
    }

    /**
     * Holds the given list as is; reassigning articles later does not notify the RecyclerView.
     */
    inner class ArticleAdapter (items: List<Article>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var articles = items

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_basic_large, parent, false)

            return ArticleViewHolder(view)
        }

        override fun getItemCount(): Int {
            return articles.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates only ArticleViewHolder instances.
            val articleViewHolder = holder as ArticleViewHolder
            articleViewHolder.bind(articles[position])
        }

        inner class ArticleViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            /**
             * Stays null until the first bind and is overwritten when a recycled holder is bound
             * again.
             */
            var article: Article? = null

            var titleView: TextView = v.findViewById(R.id.tv_text)

            init {
                // The listener is set once per holder, and it reads article when clicked, so a
                // recycled row opens whichever article was bound last.
                v.findViewById<View>(R.id.cl_background).setOnClickListener { openDetail() }
            }

            fun bind(article: Article) {
                this.article = article

                titleView.text = article.title
            }

            fun openDetail() {
                a_2.a("View detail for: ${article?.title}")
                // A null article or id posts nothing.
                article?.id?.let {
                    // This one article has its own destination instead of the detail screen
                    if (it == 360023014893) {
                        // This action carries no arguments, so that destination receives neither
                        // the article id nor its title.
                        EventBus.getDefault().post(
                            NavigationEvent(
                                NavGraphMainDirections.toWebviewAction()
                            )
                        )
                    } else {
                        //NOTE: Navigate to article detail
                        EventBus.getDefault().post(
                            NavigationEvent(
                                NavGraphMainDirections.toHelpCenterArticleDetailFragmentAction(
                                    articleId = it,
                                    articleTitle = article?.title
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
