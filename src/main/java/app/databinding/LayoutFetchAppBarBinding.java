package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.lanlevan.lanlevan.R;

/**
 * Views of layout_fetch_app_bar: the view it was inflated into, the toolbar and the environment label.
 */
public final class LayoutFetchAppBarBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The view bind received, not a looked-up child, so it may be any layout type; getRoot returns
     * it.
     */
    @NonNull
    public final View root;

    @NonNull
    public final Toolbar fetchAppBarToolbar;

    @NonNull
    public final TextView fetchAppBarTvEnvironmentLabel;

    public LayoutFetchAppBarBinding(@NonNull View root, @NonNull Toolbar fetchAppBarToolbar,
            @NonNull TextView fetchAppBarTvEnvironmentLabel) {
        this.root = root;
        this.fetchAppBarToolbar = fetchAppBarToolbar;
        this.fetchAppBarTvEnvironmentLabel = fetchAppBarTvEnvironmentLabel;
    }

    @NonNull
    public static LayoutFetchAppBarBinding bind(@NonNull View rootView) {
        // Only the toolbar and the label are found by id beneath rootView.
        return new LayoutFetchAppBarBinding(rootView, rootView.findViewById(R.id.fetch_app_bar_toolbar),
                rootView.findViewById(R.id.fetch_app_bar_tv_environment_label));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
