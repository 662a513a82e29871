package com.lanlevan.lanlevan.me.views.fragments;

import android.content.ComponentCallbacks;

import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves the localization manager from the dependency scope of the component.
 */
public final class HelpCenterFragment$LocalizationManagerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $this_service;

    public HelpCenterFragment$LocalizationManagerProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_service = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ar0.e_2.j(this.$this_service).b(Reflection.getOrCreateKotlinClass(FetchLocalizationManager.class), null, null);
    }
}
