package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.R;

/**
 * Holds the views for a row that shows a progress bar: the loading container (the row's root) and its
 * spinner.
 */
public final class ProgressBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout clLoadingListItem;
    @NonNull
    public final ProgressBar pbLoadingListItem;

    public ProgressBinding(@NonNull ConstraintLayout clLoadingListItem, @NonNull ProgressBar pbLoadingListItem) {
        this.clLoadingListItem = clLoadingListItem;
        this.pbLoadingListItem = pbLoadingListItem;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View view) {
        return new ProgressBinding((ConstraintLayout) view, view.findViewById(R.id.pb_loading_list_item));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return clLoadingListItem;
    }
}
