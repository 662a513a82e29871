/*
 * View binding for activity_web. inflate creates the RelativeLayout root with no parent, wraps its
 * toolbar in a nested ToolbarBinding, and looks up the web view and progress bar by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import com.lanlevan.lanlevan.R;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Argument order: root, toolbar binding, web view, progress bar.
     */
    public WebViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull ToolbarBinding toolbarBinding, @NonNull WebView webView, @NonNull ProgressBar progressBar) {
        this.root = relativeLayout;
        this.toolbar = toolbarBinding;
        this.webView = webView;
        this.progress = progressBar;
    }

    /** WebActivity's layout, activity_web, with its toolbar, web view and progress bar. */
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_web, null, false);
        // The toolbar cast throws ClassCastException if the view with that id is not a Toolbar; a
        // missing id hands ToolbarBinding a null view.
        return new WebViewBinding(root, new ToolbarBinding((Toolbar) root.findViewById(R.id.toolbar)),
                root.findViewById(R.id.web_view), root.findViewById(R.id.progress));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
