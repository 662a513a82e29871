package com.lanlevan.lanlevan.support.helpcenter.views.fragments;

import android.content.ComponentCallbacks;

import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager;

import pw0.p_2;

/**
 * Lazy source for FetchLocalizationManager, resolved from the Koin scope tied to the given
 * component.
 */
public final class LocalizationManagerLazy extends p_2 implements ow0.a_2 {
    public final ComponentCallbacks componentCallbacks;

    public LocalizationManagerLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override // ow0.a_2
    public final Object invoke() {
        // Resolved each time invoke runs; caching is left to the lazy wrapper that holds this.
        return ar0.e_2.j(this.componentCallbacks).b(pw0.i0_2.a(FetchLocalizationManager.class), null, null);
    }
}
