/*
 * Hosts help-center article search. It puts a search field in the toolbar menu, embeds a child
 * article-list fragment in R.id.content, and runs a DoSearchCoroutine for each settled query.
 * onStop saves the query text, onViewCreated writes it back into the field, and a non-empty saved
 * query is searched again at once. Close and query-text events go to listener objects built with
 * this fragment.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.diagnostics.AppUiHelper
import app.helpcenter2.AnalyticsViewModel
import app.resources4.StringIds
import app.ui.util.flowOnTextChange
import com.lanlevan.lanlevan.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listeners.SearchCloseListener
import localization.FetchLocalizationManager
import support.helpcenter.search.DoSearchCoroutine
import support.helpcenter.search.HelpCenterSearchArticleListFragment
import support.helpcenter.search.HelpCenterSearchArticlesHolderFragmentArgs
import support.helpcenter.search.SearchArticlesHolderFragmentBase
import support.helpcenter.search.SearchQueryListener

class HelpCenterSearchArticlesHolderFragment() : SearchArticlesHolderFragmentBase(true, false, true, true) {

    /**
     * Must be set before onViewCreated; otherwise the title lookup below throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fetchLocalizationManager: FetchLocalizationManager
    /**
     * Null until onViewCreated. Internal so other classes in this module can reach it.
     */
    internal var searchView: SearchView? = null
    /**
     * Kept on the fragment instance, so it survives view destruction between onStop and the next
     * onViewCreated; empty means there is nothing to restore.
     */
    private var searchQuery = ""
    internal var searchArticlesFragment: HelpCenterSearchArticleListFragment? = null
    /**
     * Assigned only at the end of onViewCreated; until then the flow's safe call skips it.
     */
    internal var progressBar: ProgressBar? = null

    /**
     * Held as a Lazy; arguments are read on the first .value access.
     */
    internal val navArgs = navArgs<HelpCenterSearchArticlesHolderFragmentArgs>()

    internal val searchViewModel = viewModels<AnalyticsViewModel>()
    /**
     * Gives the base class the ViewModel, creating it on first access, scoped to this fragment.
     */
    override val state: ViewModel get() = searchViewModel.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_help_center_search_articles_holder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(fetchLocalizationManager.getStringById(StringIds.save_secondtab))

        setToolbarMenu(R.menu.helpcenter_search_menu)

        // Must come after setToolbarMenu, because the menu item only exists once that menu is set.
        searchView = findMenuItem(R.id.helpcenter_search)?.actionView as SearchView

        // false puts the text back without submitting it, so restoring does not go through the
        // query listener.
        searchView?.setQuery(searchQuery, false)

        if (searchQuery.isNullOrEmpty().not()) {
            // Copied to a local so the coroutine searches the value present at launch.
            val query = searchQuery
            // Runs off the main thread and is cancelled when the view lifecycle ends.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                doSearch(query)
            }
        }

        searchView?.setOnCloseListener(SearchCloseListener(this))
        searchView?.setOnQueryTextListener(SearchQueryListener(this))

        searchView?.run {

            // Search as the user types, once the input has settled for 300 ms
            flowOnTextChange()
                .filter {
                    // A cleared field starts no search and leaves the progress bar as it is.
                    it.isNotEmpty()
                }
                .onEach {
                    // Runs before the debounce, so the bar shows on every keystroke. Typing "tax"
                    // quickly shows it three times but searches once, for "tax", 300 ms after the
                    // last key.
                    progressBar?.visibility = View.VISIBLE
                }
                .debounce(300L)
                .onEach(::doSearch)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Runs on each view creation; replace swaps out any existing child rather than stacking a
        // second one.
        addFragments()
        progressBar = view.findViewById(R.id.progress_bar)
    }

    /** One help-center search for [query]; its results or error come back to this screen. */
    private fun doSearch(query: String) {
        DoSearchCoroutine(query, this).search()
    }

    private fun addFragments() {
        searchArticlesFragment = HelpCenterSearchArticleListFragment()
        val args = Bundle().apply {
            // Forwards this screen's entry point to the list fragment under the key "entryPoint".
            putSerializable("entryPoint", navArgs.value.entryPoint)
        }
        searchArticlesFragment?.arguments = args

        searchArticlesFragment?.let { fragment ->
            childFragmentManager.beginTransaction().apply { replace(R.id.content, fragment, HelpCenterSearchArticleListFragment::class.java.simpleName) }.commit()
        }
    }


    override fun onPause() {
        super.onPause()

        // Leaving the screen closes the soft keyboard and asks the activity to rebuild its options
        // menu.
        AppUiHelper.hideKeyboard(activity)
        activity?.invalidateOptionsMenu()
    }

    override fun onResume() {
        super.onResume()
        // Expands the search field each time the screen resumes instead of leaving it collapsed to
        // an icon.
        searchView?.setIconified(false)
    }

    override fun onStop() {
        super.onStop()

        // Saves the current text for the next onViewCreated; with no search view it stores "".
        searchQuery = searchView?.query?.toString() ?: ""
    }
}
