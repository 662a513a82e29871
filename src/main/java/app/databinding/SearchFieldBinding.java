/*
 * Wraps the search input of the included search layout. getRoot() returns that input itself, not a
 * layout around it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

public final class SearchFieldBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final EditText searchInput;

    public SearchFieldBinding(@NonNull EditText searchInput) {
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return searchInput;
    }
}
