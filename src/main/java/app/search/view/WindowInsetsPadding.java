/*
 * Window-insets listener that sets the horizontal margins of stored layout params to the left and
 * right insets plus fixed extra amounts given at construction. It returns the insets unchanged.
 */
package app.search.view;

import android.view.View;
import android.view.ViewGroup;

import app.ui.views.Binding;
import app.ui.views.WindowInsetsListener;

import com.google.android.material.search.SearchView;

public final class WindowInsetsPadding implements WindowInsetsListener {
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int startInset;
    public final int endInset;

    public WindowInsetsPadding(ViewGroup.MarginLayoutParams margins, int startInset, int endInset) {
        this.layoutParams = margins;
        this.startInset = startInset;
        this.endInset = endInset;
    }

    @Override
    public final Binding onApplyWindowInsets(View view, Binding binding) {
        int unused = SearchView.f0;
        // Margins are recomputed from the insets each call rather than added to, so repeated
        // updates don't stack: left inset 24 with startInset 16 gives 40 every time.
        this.layoutParams.leftMargin = binding.left() + this.startInset;
        this.layoutParams.rightMargin = binding.right() + this.endInset;
        return binding;
    }
}
