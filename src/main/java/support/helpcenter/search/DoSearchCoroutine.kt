/*
 * Runs one Help Center article search for a fixed query through the Zendesk Support provider and
 * hands the result back to the holder fragment. Each callback result is dropped if the fragment's
 * view is gone. Otherwise it is handled in a coroutine on the view lifecycle scope. On success the
 * results go to SearchResultsUpdater. On failure the progress bar is hidden, the error is reported
 * to analytics and to the error reporter, and a user message is shown.
 */
package support.helpcenter.search

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterSearchArticlesHolderFragment
import app.connectivity.ConnectionListener
import app.diagnostics.AppUiHelper
import app.diagnostics.ErrorReporter
import faq.FaqEvent
import kotlinx.coroutines.launch
import app.navigation5.Route
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.support.HelpCenterSearch
import zendesk.support.SearchArticle
import zendesk.support.Support

class DoSearchCoroutine(
    private val query: String,
    private val fragment: HelpCenterSearchArticlesHolderFragment
) {

    fun search() {
        // If the Support provider is not set up, the safe calls leave this null, search() does
        // nothing and neither callback runs.
        val helpCenterProvider = Support.INSTANCE.provider()?.helpCenterProvider()
        val searchBuilder = HelpCenterSearch.Builder()
            .withQuery(query)
        helpCenterProvider?.searchArticles(
            searchBuilder.build(),
            object : ZendeskCallback<List<SearchArticle>>() {
                override fun onSuccess(searchedArticles: List<SearchArticle>?) {
                    // The view check has to come first, because viewLifecycleOwner throws when the
                    // fragment has no view, for example when the view was destroyed while the
                    // request ran.
                    if (fragment.view == null) return
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        SearchResultsUpdater(fragment, query, searchedArticles).update()
                    }
                }

                override fun onError(error: ErrorResponse?) {
                    if (fragment.view == null) return
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.progressBar?.visibility = View.GONE
                        fragment.searchViewModel.value.analyticsEventHandler.onFinished(
                            FaqEvent.FaqErrorEvent.FaqDataTypeError(
                                fragment.navArgs.value.entryPoint,
                                Route.Query,
                                "Error fetching Zendesk categories - SDK message: " + error?.reason,
                                mapOfNotNull(Pair("query_text", query))
                            )
                        )
                        ErrorReporter.reportZendeskError(error)
                        // The message depends on current connectivity: offline shows the
                        // connection error, online shows the generic server error.
                        if (!ConnectionListener.isNetworkAvailable) {
                            AppUiHelper.showConnectionError()
                        } else {
                            AppUiHelper.showDefaultServerError()
                        }
                    }
                }
            })
    }
}
