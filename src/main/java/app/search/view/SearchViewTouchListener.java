/*
 * Touch listener that, on any touch, makes a conditional call on a SearchView.
 */
package app.search.view;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    public final SearchView searchView;

    public SearchViewTouchListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int unused = SearchView.f0;
        SearchView searchView = this.searchView;
        if (searchView.c()) {
            searchView.b();
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it
        // normally.
        return false;
    }
}
