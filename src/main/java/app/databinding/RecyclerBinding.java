/*
 * View binding whose bind casts the given root to ConstraintLayout and looks up recycler_view
 * under it. getRoot returns that root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.lanlevan.R;

/**
 * Views of a layout that is a root holding one recycler.
 */
public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    public RecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recycler = recyclerView;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a ConstraintLayout. A missing recycler id
        // gives a null field.
        return new RecyclerBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.recycler_view));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
