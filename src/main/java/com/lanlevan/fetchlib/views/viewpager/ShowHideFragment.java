package com.lanlevan.fetchlib.views.viewpager;

/**
 * The listener for this interface is {@link android.support.v4.view.ViewPager.OnPageChangeListener}.
 *
 * The listener is not guaranteed to be called for the first selected position.
 */
public interface ShowHideFragment {
    /**
     * Called when the fragment is no longer visible. For example, this can be used if you want to pause video or stop
     * any intensive resource usage when a fragment is no longer visible.
     */
    void onHide();

    /**
     * Called when the fragment is visible. For example, this can be used if you want to trigger analytics events, load
     * network data for the page, etc.
     */
    void onShow();
}
