package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView;

/**
 * Keeps the root frame and its three children.
 */
public final class FetchAnimationBinding implements eb.a_2 {

    @NonNull
    public final FetchAnimationView animationView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final FrameLayout root;

    public FetchAnimationBinding(@NonNull FrameLayout frameLayout, @NonNull FetchAnimationView fetchAnimationView, @NonNull FragmentContainerView fragmentContainerView, @NonNull RecyclerView recyclerView) {
        this.root = frameLayout;
        this.animationView = fetchAnimationView;
        this.fragmentContainer = fragmentContainerView;
        this.recycler = recyclerView;
    }
}
