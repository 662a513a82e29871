/*
 * Passes hide and show events to a fragment only if it implements ShowHideFragment; null or other
 * fragments are ignored, so a pager slot that may be empty can be passed in directly.
 */
package com.lanlevan.fetchlib.views.viewpager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ShowHideUtility {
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
