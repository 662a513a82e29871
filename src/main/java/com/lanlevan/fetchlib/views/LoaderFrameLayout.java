/*
 * Frame that shows either a centred indeterminate progress bar or its single content child.
 * loading starts true at runtime and false in the layout editor, so previews show the content.
 * onViewAdded captures the one content view and applies the current state. A second content view
 * throws. isLoading flips the state, and the loadingListener binding adapter feeds it from a
 * LoadingListener.
 */
package com.lanlevan.fetchlib.views;

import android.annotation.TargetApi;
import android.content.Context;
import androidx.databinding.BindingAdapter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoaderFrameLayout extends FrameLayout {

    private View child;
    private boolean loading;

    private ProgressBar progressBar;

    public LoaderFrameLayout(Context context) {
        this(context, null);
    }

    public LoaderFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderFrameLayout(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoaderFrameLayout(Context context, AttributeSet attrs, int defStyleAttrs, int defStyleRes) {
        super(context, attrs, defStyleAttrs, defStyleRes);
        init();
    }

    private void init() {
        // False in edit mode so the layout preview shows the content instead of a spinner.
        loading = !isInEditMode();

        progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // addView calls onViewAdded, which recognises progressBar because the field was assigned
        // just before.
        addView(progressBar);
    }

    @Override
    public void onViewAdded(View child) {
        // The progress bar does not count toward the one-child limit.
        if (child == progressBar) {
            return;
        }

        // Only one content view is allowed, so a second child throws IllegalStateException.
        if (this.child != null) {
            throw new IllegalStateException("LoaderFrameLayout may only have one child");
        }

        this.child = child;
        updateVisibility();
    }

    private void updateVisibility() {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);

            if (child != null) {
                // INVISIBLE keeps the child's layout space while loading, so the frame's size does
                // not jump when content appears.
                child.setVisibility(View.INVISIBLE);
            }
        } else {
            progressBar.setVisibility(View.GONE);

            if (child != null) {
                child.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Toggles the visibility of the child.
     * @param isLoading
     */
    public void isLoading(boolean isLoading) {
        this.loading = isLoading;
        updateVisibility();
    }

    @BindingAdapter("loadingListener")
    public static void loadingListener(LoaderFrameLayout loaderFrameLayout, LoadingListener loadingListener) {
        // Reads the listener's current value each time the binding evaluates and applies it
        // through isLoading.
        loaderFrameLayout.isLoading(loadingListener.isLoading());
    }

    public interface LoadingListener {
        boolean isLoading();
    }
}
