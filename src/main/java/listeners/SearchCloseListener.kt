package listeners

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment

/**
 * Closing the help-center search field leaves the screen instead of just collapsing the field
 * (the earlier search screen did the same).
 */
class SearchCloseListener(private val fragment: Fragment) : SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        fragment.activity?.onBackPressed()
        // Returning true tells SearchView the close is handled, so it does not clear and collapse
        // the field itself.
        return true
    }
}
