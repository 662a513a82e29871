package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The root layout argument is not stored; only the recycler is kept.
 */
public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final RecyclerView recycler;

    public RecyclerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView) {
        this.recycler = recyclerView;
    }
}
