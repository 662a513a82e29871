/*
 * Frame that switches between a centred indeterminate ProgressBar and a single content child. The
 * constructor adds the spinner first; onViewAdded then takes the one other child as content. At
 * runtime the spinner shows over it, while the layout editor shows only the content. setLoading
 * later toggles the two, and isLoading reads the spinner's state.
 */
package com.lanlevan.lanlevan.fetchlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoaderFrameLayout extends FrameLayout {
    public View content;
    public final ProgressBar progressBar;
    /**
     * Read once at construction, before any inflated child arrives, so onViewAdded can pick
     * runtime or editor visibility.
     */
    public final boolean inRuntime = !isInEditMode();


    public LoaderFrameLayout(Context context) {
        this(context, null);
    }

    public LoaderFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created before addView, whose onViewAdded callback must recognise it so it is not taken
        // as content.
        progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);

        int size = ViewGroup.LayoutParams.WRAP_CONTENT;
        LayoutParams pblp = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
        progressBar.setLayoutParams(pblp);
        addView(progressBar);

    }

    /** Whether the spinner shows (the content is then hidden, keeping its space). */
    public boolean isLoading() {
        return progressBar.getVisibility() == View.VISIBLE;
    }

    /** Shows the spinner over hidden content while loading, the content alone when done (RegionSelectionFragment). */
    public void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Before a content child exists, only the spinner changes.
        if (content != null) {
            content.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public final void onViewAdded(View child) {
        if (child == progressBar) return;

        if (content != null) {
            // A second content view fails here; the spinner never counts toward the limit.
            throw new IllegalStateException("LoaderFrameLayout may only have one child");
        }
        content = child;


        if ( inRuntime ) {
            // New content starts hidden with the spinner showing, so it stays hidden until
            // setLoading(false) is called.
            progressBar.setVisibility(View.VISIBLE);
            if (content != null) {
                content.setVisibility(View.INVISIBLE);
            }
        } else {
            // In the layout editor the actual content is always shown
            progressBar.setVisibility(GONE);
            if (content != null) {
                content.setVisibility(View.VISIBLE);
            }
        }
    }


}
