package com.lanlevan.lanlevan.me.views.fragments;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import services.HelpService;

/**
 * Lazily resolves HelpService from the dependency scope of the component.
 */
public final class HelpCenterFragment$HelpServiceProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $this_service;

    public HelpCenterFragment$HelpServiceProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_service = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ar0.e_2.j(this.$this_service).b(Reflection.getOrCreateKotlinClass(HelpService.class), null, null);
    }
}
