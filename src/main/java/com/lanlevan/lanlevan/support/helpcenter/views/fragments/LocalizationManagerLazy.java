package com.lanlevan.lanlevan.support.helpcenter.views.fragments;

import android.content.ComponentCallbacks;

import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy source for FetchLocalizationManager, resolved from the Koin scope tied to the given
 * component.
 */
public final class LocalizationManagerLazy extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks componentCallbacks;

    public LocalizationManagerLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override // ow0.a_2
    public final Object invoke() {
        // Resolved each time invoke runs; caching is left to the lazy wrapper that holds this.
        return ar0.e_2.j(this.componentCallbacks).b(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FetchLocalizationManager.class), null, null);
    }
}
