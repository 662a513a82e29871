/*
 * Shows the articles of one help-center section, fetched from the Zendesk Support SDK, as a
 * tappable list. onCreate copies the section name and id from the navigation arguments into
 * fields, onViewCreated uses the id to request the articles, and onResume uses the name as the
 * toolbar title. A successful fetch installs an ArticleAdapter, and a failed one reports the error
 * and shows a connection or server message. The search menu item and every row click both carry
 * the entry point from the navigation arguments.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import app.connectivity.ConnectionListener
import app.diagnostics.AppUiHelper
import app.diagnostics.ErrorReporter
import app.events4.PerformNavigationDirectionsEvent
import support.helpcenter.search.ArticleClickListener
import support.helpcenter.search.ArticlesListFragmentBase
import support.helpcenter.search.HelpCenterArticlesListFragmentArgs
import javax.inject.Inject
import localization.FetchLocalizationManager
import zendesk.support.Article
import zendesk.support.Support

// The Java base takes the four flags by position: shouldShowChat, shouldReportBackIssueToZendesk,
// shouldLimitSoftInputModeToResize, true.
class HelpCenterArticlesListFragment: ArticlesListFragmentBase(
    true,
    false,
    true,
    true
) {
    /**
     * Resolved lazily from the fragment's arguments; entryPoint is read on each search tap and in
     * every row holder.
     */
    private val args: HelpCenterArticlesListFragmentArgs by navArgs()

    @Inject
    lateinit var fetchLocalizationManager: FetchLocalizationManager

    /**
     * Null means onResume falls back to the localized default header.
     */
    private var title: String? = null
    /**
     * Null means no fetch is made, so the list stays empty and no error is shown.
     */
    private var categoryId: Long? = null

    private lateinit var rvSections: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: HelpCenterArticlesListFragmentArgs by navArgs()
        args.also {
            title = it.sectionName
            categoryId = it.sectionId
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_help_center_articles_list, container, false)

        return view
    }

    /**
     * Returns true only for the search item; any other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.helpcenter_search -> {
                // Navigation is not performed here: the directions are posted on the default
                // EventBus for a subscriber to carry out.
                org.greenrobot.eventbus.EventBus.getDefault().post(PerformNavigationDirectionsEvent(
                    NavGraphMainDirections.Actions.helpCenterSearchArticlesAction(args.entryPoint)))
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, so the title is applied again each time the fragment returns to the
        // foreground.
        setToolbarTitle(
            title ?: fetchLocalizationManager.getString("help_faq_header_articles"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarMenu(R.menu.helpcenter_search)

        // The !! throws at once if the inflated layout has no rv_categories view.
        rvSections = view.findViewById<RecyclerView>(R.id.rv_categories)!!

        categoryId?.let {
            // If the provider or helpCenterProvider is null, the safe calls skip the request and
            // no error is shown.
            Support.INSTANCE.provider()?.helpCenterProvider()?.getArticles(it, object: ZendeskCallback<List<Article>>() {
                override fun onSuccess(result: List<Article>?) {
                    // A null result leaves the list without an adapter, showing nothing.
                    result?.let {
                        rvSections.adapter = ArticleAdapter(it)
                    }
                }

                override fun onError(errorResponse: ErrorResponse?) {
                    ErrorReporter.instance.reportZendeskError(error = errorResponse)
                    // Chooses the message: a connection error when there is no network, otherwise
                    // the default server error.
                    if (!ConnectionListener.isNetworkAvailable) {
                        AppUiHelper.instance.showConnectionError()
                    } else AppUiHelper.instance.showDefaultServerError()
                }
            })
        }
    }

    /**
     * Inner so that its holders can read args.entryPoint from the fragment.
     */
    inner class ArticleAdapter(
        val articles: List<Article>
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = articles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_basic_large,
                parent,
                false)
            return ArticleViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ArticleViewHolder).run {
                // The holder keeps the bound article, so a recycled holder always points at the
                // row now on screen.
                article = articles[position]
                textView.text = article.title
            }
        }

        inner class ArticleViewHolder(v: View): RecyclerView.ViewHolder(v) {
            /**
             * Reading it before the first bind throws.
             */
            lateinit var article: Article
            val textView: TextView = v.findViewById<TextView>(R.id.tv_text)!!

            init {
                // Attached once, when the holder is created rather than on each bind. The listener
                // gets the holder itself instead of one article, and the holder's article field
                // changes with every bind.
                v.findViewById<View>(R.id.cl_background)!!.setOnClickListener(
                    ArticleClickListener(this, args.entryPoint))
            }
        }

    }
}
