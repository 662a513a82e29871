/*
 * A package-private LifecycleEventObserver with no fields, so it keeps no state between the
 * lifecycle events passed to onStateChanged.
 */
package com.lanlevan.lanlevan.corrections.barcode.views.routes;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

final class BarcodeCaptureRouteObserver implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

        throw null;
    }
}
