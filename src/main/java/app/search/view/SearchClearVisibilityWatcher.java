/*
 * Text watcher that shows one of a SearchView's views while the text is non-empty and removes it
 * when empty, rechecking on every change; the before and after callbacks do nothing.
 */
package app.search.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.search.SearchView;

public final class SearchClearVisibilityWatcher implements TextWatcher {
    public final SearchView searchView;

    public SearchClearVisibilityWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SearchView searchView = this.searchView;
        // 8 is View.GONE and 0 is View.VISIBLE, so empty text takes the view out of layout
        // entirely.
        searchView.w.setVisibility(charSequence.length() <= 0 ? 8 : 0);
    }
}
