package com.lanlevan.lanlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlevan.lanlevan.R;

/**
 * View binding of fragment_bottom_sheet_list_layout: its root (the list sheets look their views up
 * by id).
 */
public final class FragmentBottomSheetListLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    public FragmentBottomSheetListLayoutBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static FragmentBottomSheetListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attachToRoot false and then added by hand, so the returned
        // view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_list_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a non-null parent is required.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetListLayoutBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless the layout root is a LinearLayout.
        return new FragmentBottomSheetListLayoutBinding((LinearLayout) rootView);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
