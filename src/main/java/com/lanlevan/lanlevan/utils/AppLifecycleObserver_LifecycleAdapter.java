/*
 * Routes lifecycle events to AppLifecycleObserver: ON_START calls onEnterForeground and ON_STOP
 * calls onEnterBackground. When a MethodCallsLogger is given, each call happens only if the logger
 * approves it. Other events are ignored.
 */
package com.lanlevan.lanlevan.utils;

import androidx.lifecycle.Lifecycle;

import f.r.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import f.r.MethodCallsLogger;

public class AppLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    public final AppLifecycleObserver observer;

    public AppLifecycleObserver_LifecycleAdapter(AppLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // With onAny true nothing is called, since the observer has no ON_ANY handler.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
                    this.observer.onEnterForeground();
                }
            } else if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onEnterBackground", 1))) {
                this.observer.onEnterBackground();
            }
        }
    }
}
