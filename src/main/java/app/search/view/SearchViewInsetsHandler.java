/*
 * Window-insets listener that passes the SearchView and each insets update to a static SearchView
 * method, then returns the insets unchanged.
 */
package app.search.view;

import android.view.View;

import app.ui.views.Binding;
import app.ui.views.WindowInsetsListener;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsHandler implements WindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsHandler(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final Binding onApplyWindowInsets(View view, Binding binding) {
        SearchView.a(this.searchView, binding);
        return binding;
    }
}
