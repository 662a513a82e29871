/*
 * Handles a click in one of two ways chosen by mode. With mode 0 the target must be a SearchView;
 * if its d0 is neither SHOWN nor SHOWING, the handler takes the view's helper B and starts showing
 * it, either from searchBar (copying the bar's menu and text) or without one. In both cases it
 * hides animatedView, posts a runnable to it, and makes the search view modal for accessibility.
 * With any other mode the target must be a Function0, which is invoked; a target of the wrong type
 * throws ClassCastException.
 */
package app.search.view

import android.view.View
import androidx.media3.ui.c_2
import app.input.ICodecCallbacks
import app.ui.vector.ToolbarViews
import com.google.android.material.search.SearchView

/**
 * Click listener that either opens a [SearchView] (mode 0) or runs a plain callback (any other mode).
 */
class SearchClickHandler(val target: Any, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val searchView = target as SearchView
                // Clicking while the view is already shown, or is still showing, does nothing, so
                // repeated taps do not restart the transition.
                if (searchView.d0 != SearchView.TransitionState.SHOWN) {
                    val showing = SearchView.TransitionState.SHOWING
                    if (searchView.d0 != showing) {
                        val searchViewAnimationHelper = searchView.B
                        val searchBar = searchViewAnimationHelper.m
                        val animatedView = searchViewAnimationHelper.c
                        val helperSearchView = searchViewAnimationHelper.a
                        if (searchBar != null) {
                            if (helperSearchView.c()) {
                                helperSearchView.d()
                            }
                            helperSearchView.setTransitionState(showing)
                            val toolbar = searchViewAnimationHelper.g
                            val menu = toolbar.menu
                            menu?.clear()
                            // A menuResId of -1 on the search bar, or a false Q, leaves the
                            // cleared toolbar GONE (8); otherwise m is called with that id and the
                            // toolbar is made VISIBLE (0).
                            if (searchViewAnimationHelper.m.menuResId == -1 || !helperSearchView.Q) {
                                toolbar.visibility = 8
                            } else {
                                toolbar.m(searchViewAnimationHelper.m.menuResId)
                                val findActionMenuView = ToolbarViews.findActionMenuView(toolbar)
                                if (findActionMenuView != null) {
                                    // Menu items copied from the search bar are shown only, not interactive.
                                    for (index in 0 until findActionMenuView.childCount) {
                                        val childAt = findActionMenuView.getChildAt(index)
                                        childAt.isClickable = false
                                        childAt.isFocusable = false
                                        childAt.isFocusableInTouchMode = false
                                    }
                                }
                                toolbar.visibility = 0
                            }
                            val text = searchViewAnimationHelper.m.text
                            val editText = searchViewAnimationHelper.i
                            editText.setText(text)
                            // Puts the cursor after the copied text; for example, a length of 5
                            // places it at index 5.
                            editText.setSelection(editText.text.length)
                            // INVISIBLE (4) rather than GONE, so animatedView keeps its place in
                            // the layout until the posted runnable runs.
                            animatedView.visibility = 4
                            animatedView.post(ICodecCallbacks(searchViewAnimationHelper, 1))
                        } else {
                            if (helperSearchView.c()) {
                                // Without a search bar, when c() is true the helper view gets c_2
                                // posted 150 ms later instead of d() being called at once.
                                helperSearchView.postDelayed(c_2(helperSearchView, 2), 150L)
                            }
                            animatedView.visibility = 4
                            animatedView.post(LeaderboardFragment(searchViewAnimationHelper, 0))
                        }
                        searchView.setModalForAccessibility(true)
                    }
                }
            }
            else -> (target as Function0<*>).invoke()
        }
    }
}
