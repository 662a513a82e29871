package com.lanlevan.fetchlib.views.viewpager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Common supertype for pager adapters whose fragments can be looked up by position.
 */
public interface QueryablePagerAdapter {
    /**
     *
     * @param position The position you are trying to query.
     * @return Maybe null.
     */
    @Nullable
    Fragment getItemAtPosition(int position);
}
