package com.lanlevan.lanlevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.lanlevan.lanlevan.R;

/**
 * Holds the compose view of the receipt scan screen (ScantronFragment, layout fragment_scantron_compose).
 * Written (the binding the fragment binds; exists nowhere).
 */
public final class FragmentScantronComposeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View root;
    @NonNull
    public final ComposeView composeView;

    public FragmentScantronComposeBinding(@NonNull View root, @NonNull ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    @NonNull
    public static FragmentScantronComposeBinding bind(@NonNull View view) {
        // The given view becomes the root as is. It must contain a view with id compose_view, or
        // findViewById returns null for composeView.
        return new FragmentScantronComposeBinding(view, view.findViewById(R.id.compose_view));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
