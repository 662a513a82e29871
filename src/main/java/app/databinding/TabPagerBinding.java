/*
 * View binding for fragment_referral_view_pager. inflate creates the layout and optionally adds it
 * to the parent. bind then casts the root and finds the wrapper frame, divider image, tab layout
 * and listenable pager by id. The lookups are passed in the constructor's order: frame, icon,
 * tabs, pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.fetchlib.views.viewpager.ListenableViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_referral_view_pager: the wrapper, the tab divider, the tabs and the pager.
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

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but without attaching gives the root the parent's layout params
        // and returns the inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_referral_view_pager, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new TabPagerBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.fl_wrapper),
                rootView.findViewById(R.id.referral_tab_divider), rootView.findViewById(R.id.referral_tab_layout),
                rootView.findViewById(R.id.referral_view_pager));
    }
}
