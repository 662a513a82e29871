/*
 * Attach-state listener that registers a touch-exploration wrapper around a search bar's listener
 * when the bar attaches to a window and removes one on detach.
 */
package app.search.view;

import android.view.View;

import app.ui.accessibility.TouchExplorationStateChangeListenerWrapper;

import com.google.android.material.search.SearchBar;

public final class SearchBarWindowListener implements View.OnAttachStateChangeListener {
    public final SearchBar searchBar;

    public SearchBarWindowListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        SearchBar searchBar = this.searchBar;
        // Registering only while attached keeps the listener held for the time the view is in a
        // window.
        searchBar.M0.addTouchExplorationStateChangeListener(new TouchExplorationStateChangeListenerWrapper(searchBar.N0));
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        SearchBar searchBar = this.searchBar;
        searchBar.M0.removeTouchExplorationStateChangeListener(new TouchExplorationStateChangeListenerWrapper(searchBar.N0));
    }
}
