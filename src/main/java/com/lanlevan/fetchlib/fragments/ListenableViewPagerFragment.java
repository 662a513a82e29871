/*
 * Fragment holding a ListenableViewPager; it tells ShowHideUtility that the pager's current page
 * is shown on resume and hidden on pause.
 */
package com.lanlevan.fetchlib.fragments;

import androidx.annotation.CallSuper;

import com.lanlevan.lanlevan.fetchlib.views.viewpager.ListenableViewPager;
import com.lanlevan.fetchlib.views.viewpager.ShowHideUtility;

public abstract class ListenableViewPagerFragment extends FragmentWithStartAction {
    private boolean postResume;
    protected abstract ListenableViewPager getViewPager();

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        postResume = true;

        // The current page fragment may not exist yet on resume, so the runnable posts itself to
        // the pager again until it does; onPause clears postResume, which ends the retry loop.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (!postResume) return; // Bail early if paused
                if (getViewPager().getCurrentFragment() != null) {
                    // View is ready
                    ShowHideUtility.onShow(getViewPager().getCurrentFragment());
                } else {
                    // Wait for View to be ready
                    getViewPager().post(this);
                }
            }
        };

        r.run();
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        postResume = false;
        ShowHideUtility.onHide(getViewPager().getCurrentFragment());
    }
}
