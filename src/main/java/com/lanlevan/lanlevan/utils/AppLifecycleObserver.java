/*
 * Tracks whether the app is in the foreground through ON_START and ON_STOP callbacks, and exposes
 * a lifecycle of its own that mirrors that state. Each transition logs a message, updates the
 * inForeground flag, moves the LifecycleRegistry between CREATED and STARTED, and posts an
 * analytics event on the default EventBus. Entering the foreground also posts a login event when
 * the session has a user. The registry is created lazily but forced in the constructor, so it
 * starts at INITIALIZED.
 */
package com.lanlevan.lanlevan.utils;

import androidx.lifecycle.Lifecycle;

import f.r.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import f.r.LifecycleRegistry;
import f.r.OnLifecycleEvent;

import g.h.a.c0.k.AnalyticsEvent;
import g.h.a.i0.ArgumentStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class AppLifecycleObserver implements LifecycleObserver, LifecycleOwner {

    public final ArgumentStore appSession;

    /**
     * False until the first ON_START; after that it reflects only the latest ON_START or ON_STOP.
     */
    public boolean inForeground;

    public final Lazy lifecycleRegistry;

    public AppLifecycleObserver(ArgumentStore appSession) {
        Intrinsics.checkNotNullParameter(appSession, "appSession");
        this.appSession = appSession;
        // The registry's owner is this observer, so getLifecycle returns the lifecycle this class
        // drives.
        final class LifecycleRegistryProvider extends Lambda<LifecycleRegistry> implements Function0<LifecycleRegistry> {
            @Override
            public final LifecycleRegistry invoke() {
                return new LifecycleRegistry(AppLifecycleObserver.this);
            }

            public LifecycleRegistryProvider() {
                super(0);
            }
        }
        this.lifecycleRegistry = LazyKt.lazy(new LifecycleRegistryProvider());
        // Reading the registry here forces the lazy and sets INITIALIZED before any event arrives.
        getLifecycleRegistry().setCurrentState(Lifecycle.State.INITIALIZED);
    }

    public final LifecycleRegistry getLifecycleRegistry() {
        return (LifecycleRegistry) this.lifecycleRegistry.getValue();
    }

    public final boolean isAppInForeground() {
        return this.inForeground;
    }

    @Override
    public Lifecycle getLifecycle() {
        return getLifecycleRegistry();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onEnterBackground() {
        s.a.a.a("App in background");
        this.inForeground = false;
        // Dropping from STARTED to CREATED dispatches ON_STOP to observers of this owner's
        // lifecycle.
        getLifecycleRegistry().setCurrentState(Lifecycle.State.CREATED);
        EventBus.getDefault().post(new AnalyticsEvent("app_background", null, 2, null));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onEnterForeground() {
        s.a.a.a("App in foreground");
        this.inForeground = true;
        // From INITIALIZED, this step dispatches ON_CREATE, then the STARTED step dispatches
        // ON_START; from CREATED, only ON_START is dispatched.
        getLifecycleRegistry().setCurrentState(Lifecycle.State.CREATED);
        getLifecycleRegistry().setCurrentState(Lifecycle.State.STARTED);
        EventBus.getDefault().post(new AnalyticsEvent("app_foreground", null, 2, null));
        // Checked once per foreground entry; a user who logs in later does not trigger this event
        // until the next ON_START.
        if (this.appSession.getUser() != null) {
            EventBus.getDefault().post(new AnalyticsEvent("app_foreground_login", null, 2, null));
        }
    }
}
