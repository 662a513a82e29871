/*
 * Runs a help center search screen. Text typed into the toolbar search view goes through the chain
 * set up in setupMenuAndSearch, which passes it to searchArticles. The Zendesk callback turns each
 * result into a HelpArticleItem and hands the list to an embedded ArticleResultsFragment. The
 * subscription is held in searchDisposable: onStop disposes it, sets it to null and saves the
 * typed text in query. onStart rebuilds the subscription only in that null state, so the one made
 * in onViewCreated is not duplicated.
 */
package com.lanlevan.lanlevan.fragments.me.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import base.BaseFragment
import com.lanlevan.lanlevan.fetchlib.util.ConnectionListener
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils
import cy.j_2
import models.HelpArticleItem
import org.koin.android.ext.android.inject
import ox.f_2
import strings.StringProvider
import util.ViewUtils
import zendesk.support.HelpCenterSearch
import zendesk.support.SearchArticle
import zendesk.support.Support
import java.util.concurrent.TimeUnit

class HelpCenterSearchArticlesHolderFragment: BaseFragment(showBottomNav = false) {
    /**
     * Injected lazily through Koin, and used only to look up the toolbar title under the
     * SAVE_SECOND_TAB key.
     */
    val supportStore by inject<StringProvider>()
    /**
     * Set by setupMenuAndSearch and cleared in onStop, so onStart can read null as meaning the
     * query chain must be rebuilt.
     */
    private var searchDisposable: fy.b_2? = null

    private var searchView: SearchView? = null
    private var resultsFragment: ArticleResultsFragment? = null
    private var progressBar: ProgressBar? = null

    /** Hold on to this so that we can restore query when navigating forwards/backwards */
    private var query: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_help_center_search_articles_holder, container, false)
    }

    override fun onPause() {
        super.onPause()

        ViewUtils.hideKeyboard(activity)
        activity?.invalidateOptionsMenu()
    }

    override fun onStart() {
        super.onStart()
        // After onStop the disposable is null, so coming back to this screen rebuilds the menu and
        // the query chain; on the first start onViewCreated has already set it, so this is
        // skipped.
        if (view != null && searchDisposable == null) {
            setupMenuAndSearch()
        }
    }

    override fun onResume() {
        super.onResume()
        // Expands the search view each time the screen resumes instead of leaving it as an icon.
        searchView?.setIconified(false)
    }

    override fun onStop() {
        super.onStop()

        searchDisposable?.dispose()
        searchDisposable = null
        // Saved so setupMenuAndSearch can put the text back and rerun the search when the screen
        // starts again.
        query = currentQueryText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenuAndSearch()

        // Embed the ArticleResultsFragment
        val fragment = ArticleResultsFragment()
        this.resultsFragment = fragment

        childFragmentManager.q()?.w(R.id.content, fragment, ArticleResultsFragment::class.java.simpleName)?.k()

        progressBar = view.findViewById(R.id.progress_bar)
    }

    private fun setupMenuAndSearch() {
        setToolbarTitle(supportStore.getString(SAVE_SECOND_TAB))
        setToolbarMenu(R.menu.helpcenter_search_menu)

        searchView = findMenuItem(R.id.helpcenter_search)?.actionView as SearchView
        // The false flag sets the text without submitting it.
        searchView?.setQuery(query, false)

        // A restored query is searched directly, because the query text listener is only installed
        // further down, in createQueryObservable.
        if (query.isNotEmpty())
            searchArticles(query)

        // Drops any earlier subscription before replacing it, so an old chain is not left running
        // next to the new one.
        searchDisposable?.dispose()

        // Only search for queries longer than two characters, after typing has paused
        searchDisposable = createQueryObservable()
                .d(300, TimeUnit.MILLISECONDS)
                .k(ey.a_2.a())
                .h { it.length > 2 }
                .g { progressBar?.visibility = View.VISIBLE }
                .o { result -> searchArticles(result) }
    }

    /**
     * Returns an empty string when the search view or its query is null, so the saved query is
     * never null.
     */
    fun currentQueryText() = searchView?.query?.toString().orEmpty()

    fun searchArticles(query: String) {
        // If Support has no provider or no help center provider, the safe calls mean no request is
        // sent.
        val provider = Support.INSTANCE.provider()?.helpCenterProvider()

        // The query is sent as given; the length check happens earlier, in the chain built by
        // setupMenuAndSearch.
        provider?.searchArticles(HelpCenterSearch.Builder().withQuery(query).build(), object : f_2<List<SearchArticle>>() {
            override fun onSuccess(response: List<SearchArticle>?) {
                progressBar?.visibility = View.GONE

                // A null response is passed on as an empty list rather than treated as an error.
                val articles: List<HelpArticleItem> = response?.map {
                    val article = it.article

                    f50.a_2.a("Article: ${article.title}")

                    // A null or blank body gives an empty description; otherwise the first 160
                    // characters are trimmed and "..." is appended even to shorter bodies, so a
                    // 40-character body keeps all 40 characters plus "...".
                    val text = when {
                        article.body.isNullOrBlank() -> ""
                        else -> article.body?.take(160)?.trim() + "..."
                    }

                    // A missing title becomes an empty string, and the vote count becomes the
                    // item's count.
                    HelpArticleItem(
                            id = article.id,
                            name = article.title ?: "",
                            description = text,
                            count = article.voteCount
                    )
                } ?: emptyList()

                resultsFragment?.setArticles(articles)
            }

            override fun onError(error: ox.a_2?) {
                f50.a_2.a("Failed to get Articles")
                progressBar?.visibility = View.GONE
                ErrorHandlingUtils.handleZendeskError(error)

                // Connectivity is checked after the failure to choose between the no-connection
                // message and the generic one.
                when {
                    !ConnectionListener.isConnected() -> ViewUtils.showNoConnectionError()
                    else -> ViewUtils.showGenericError()
                }
            }
        })
    }

    /**
     * Installs the search view listeners inside the lambda given to j_2.c, so both typing and
     * submitting pass the full current text to the emitter.
     */
    fun createQueryObservable() = j_2
            .c<String> { emitter ->
                searchView?.setOnCloseListener {
                    // Closing the search view leaves the screen; returning true stops SearchView's
                    // own close handling.
                    activity?.onBackPressed()
                    true
                }

                searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {

                        // Only submitting hides the keyboard and clears focus; typing does not.
                        searchView?.let { ViewUtils.hideKeyboardFrom(activity, it) }
                        searchView?.clearFocus()
                        if (!emitter.b()) {
                            emitter.a(query)
                        }
                        // Returning true marks the submit as handled, so SearchView does not run
                        // its default search action.
                        return true
                    }

                    override fun onQueryTextChange(query: String): Boolean {

                        if (!emitter.b()) {
                            emitter.a(query)
                        }
                        return true
                    }
                })
            }

    companion object {
        private const val SAVE_SECOND_TAB = "save_secondtab"
    }
}
