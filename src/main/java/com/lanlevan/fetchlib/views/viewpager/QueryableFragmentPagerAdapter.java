package com.lanlevan.fetchlib.views.viewpager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A {@link FragmentPagerAdapter} that can look up the fragment at a given position.
 */
public abstract class QueryableFragmentPagerAdapter extends FragmentPagerAdapter implements QueryablePagerAdapter {
    /**
     * Must be the ViewPager's id, because FragmentPagerAdapter builds its fragment tags from it.
     */
    private final int viewPagerId;
    private final FragmentManager fragmentManager;

    public QueryableFragmentPagerAdapter(FragmentManager fm, int viewPagerId) {
        super(fm);
        this.viewPagerId = viewPagerId;
        this.fragmentManager = fm;
    }

    @Nullable
    @Override
    @SuppressWarnings("ConstantConditions")
    public Fragment getItemAtPosition(int position) {
        // Relies on the tag FragmentPagerAdapter gives its fragments
        return fragmentManager.findFragmentByTag("android:switcher:" + viewPagerId + ":" + position);
    }
}
