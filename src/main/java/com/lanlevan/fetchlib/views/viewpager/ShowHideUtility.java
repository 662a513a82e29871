package com.lanlevan.fetchlib.views.viewpager;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class ShowHideUtility {
    /**
     * Null or non-ShowHideFragment fragments are ignored, so callers can pass any lookup result.
     */
    public static void onHide(@Nullable Fragment fragment) {
        if (fragment != null && fragment instanceof ShowHideFragment) {
            ((ShowHideFragment) fragment).onHide();
        }
    }

    public static void onShow(@Nullable Fragment fragment) {
        if (fragment != null && fragment instanceof ShowHideFragment) {
            ((ShowHideFragment) fragment).onShow();
        }
    }
}
