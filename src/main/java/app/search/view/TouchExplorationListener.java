/*
 * Listener that makes the search bar focusable in touch mode exactly while accessibility touch
 * exploration is on, and turns that off when it stops.
 */
package app.search.view;

import app.ui.accessibility.TouchExplorationStateChangeListener;

import com.google.android.material.search.SearchBar;

public final class TouchExplorationListener implements TouchExplorationStateChangeListener {
    public final SearchBar searchBar;

    public TouchExplorationListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        int unused = SearchBar.O0;
        this.searchBar.setFocusableInTouchMode(enabled);
    }
}
