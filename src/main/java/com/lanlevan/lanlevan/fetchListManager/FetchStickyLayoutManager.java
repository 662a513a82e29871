/*
 * A sticky-header layout manager that is also an r11.a_2 component. It passes itself to
 * FetchStickyLayoutManager$DependencyProvider and obtains a FetchStickyHeaderListener while it is
 * being constructed.
 */
package com.lanlevan.lanlevan.fetchListManager;

import android.content.Context;

import bw0.i_2;
import bw0.j_2;
import bw0.k_2;

import com.brandongogetap.stickyheaders.StickyLayoutManager;

import fetchlist.FetchStickyHeaderListener;

import r.f_2;

import r11.a_2;

public final class FetchStickyLayoutManager extends StickyLayoutManager implements a_2 {
    /**
     * Reading getValue() in the constructor runs the provider right away, after the superclass
     * constructor has finished, not at some later first use.
     */
    public final i_2 lazyDependency = j_2.a(k_2.SYNCHRONIZED, new FetchStickyLayoutManager$DependencyProvider(this));

    public FetchStickyLayoutManager(Context context, gc.b_2 headerHandler) {
        super(context, headerHandler);
        // The injected listener goes to the layout manager and to its header positioner.
        FetchStickyHeaderListener listener = (FetchStickyHeaderListener) (C = (FetchStickyHeaderListener) lazyDependency.getValue());
        fc.a_2 positioner = this.w;
        // If the superclass left the positioner null, only the manager itself receives the
        // listener.
        if (positioner != null) {
            positioner.l = listener;
        }
    }

    @Override
    public final f_2 k() {
        return a_2.a_3.a();
    }
}
