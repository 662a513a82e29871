package app.databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * The toolbar is a nested binding rather than a view.
 */
public final class WebViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull ToolbarBinding toolbarBinding, @NonNull WebView webView, @NonNull ProgressBar progressBar) {
        this.root = relativeLayout;
        this.toolbar = toolbarBinding;
        this.webView = webView;
        this.progress = progressBar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
