/*
 * Listens for text events from the fragment's article SearchView. When the text changes to empty,
 * it hides the no-results card and restores the empty-search header; other text changes are left
 * alone. On submit, it hides the soft keyboard and then clears the view's focus.
 */
package support.helpcenter.search

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterSearchArticlesHolderFragment
import app.resources4.StringIds
import app.diagnostics.AppUiHelper

class SearchQueryListener(
    private val fragment: HelpCenterSearchArticlesHolderFragment
) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(query: String): Boolean {
        // 1. If the query text is empty, reset the UI
        if (query.isEmpty()) {
            // When searchArticlesFragment is null, the reset is skipped.
            fragment.searchArticlesFragment?.let { view ->
                view.cvNoResultsFound.visibility = View.GONE
                view.titleView.text =
                    view.localizationManager.getStringById(StringIds.msg_empty_search_article_list_header)
            }
        }
        // Returning true marks the text change as handled by this listener.
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // 1. Hide the keyboard if possible
        fragment.searchView?.let { searchView ->
            val activity = fragment.activity
            // Any exception while hiding the keyboard is printed and swallowed, so focus is still
            // cleared afterwards.
            try {
                val imm = searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(searchView.windowToken, 0)
                AppUiHelper.hideKeyboard(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 2. Clear focus from the search view
        fragment.searchView?.clearFocus()

        // Returning true keeps the SearchView from running its default submit action.
        return true
    }
}
