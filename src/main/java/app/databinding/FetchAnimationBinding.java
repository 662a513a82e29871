/*
 * View binding for the splash layout. inflate creates activity_splash without a parent and picks
 * out the animation view, the fragment container and the recycler by id. getRoot returns the
 * inflated FrameLayout for the caller to show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView;

public final class FetchAnimationBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FetchAnimationView favSplash;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final RecyclerView rvSplashScreen;

    @NonNull
    public final FrameLayout root;

    public FetchAnimationBinding(@NonNull FrameLayout frameLayout, @NonNull FetchAnimationView fetchAnimationView, @NonNull FragmentContainerView fragmentContainerView, @NonNull RecyclerView recyclerView) {
        this.root = frameLayout;
        this.favSplash = fetchAnimationView;
        this.fragmentContainerView = fragmentContainerView;
        this.rvSplashScreen = recyclerView;
    }

    @NonNull
    public static FetchAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, no parent layout params are applied, so the caller
        // decides where the root goes.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_splash, null, false);
        // The lookups follow the constructor order: animation view, fragment container, recycler.
        return new FetchAnimationBinding(root, root.findViewById(R.id.fav_splash),
                root.findViewById(R.id.fragment_container_view), root.findViewById(R.id.rv_splash_screen));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
