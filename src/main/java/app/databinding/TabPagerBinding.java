package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.fetchlib.views.viewpager.ListenableViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The root layout is kept for getRoot().
 */
public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ListenableViewPager pager;

    @NonNull
    public final TabLayout tabs;

    public TabPagerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TabLayout tabLayout, @NonNull ListenableViewPager listenableViewPager) {
        this.rootView = constraintLayout;
        this.frame = frameLayout;
        this.icon = imageView;
        this.tabs = tabLayout;
        this.pager = listenableViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
