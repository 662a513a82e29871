/*
 * Routes lifecycle events to DiscoverBrandDetailFragment: callMethods runs the fragment's
 * onCreated for an ON_CREATE event and does nothing for the onAny pass or for any other event.
 */
package com.lanlevan.lanlevan.discover.fragments;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DiscoverBrandDetailFragment_LifecycleAdapter implements GeneratedAdapter {
    public final DiscoverBrandDetailFragment fragment;

    public DiscoverBrandDetailFragment_LifecycleAdapter(DiscoverBrandDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass has no handler here, so it returns before the event is checked.
        if (onAny) {
            return;
        }
        // When a logger is present it must approve the call by name before onCreated runs; a null
        // logger lets the call through.
        if (event == Lifecycle.Event.ON_CREATE && (!hasLogger || logger.approveCall("onCreated", 1))) {
            fragment.onCreated();
        }
    }
}
