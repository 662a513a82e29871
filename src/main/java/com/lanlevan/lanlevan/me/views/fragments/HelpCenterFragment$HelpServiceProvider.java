package com.lanlevan.lanlevan.me.views.fragments;

import android.content.ComponentCallbacks;

import pw0.i0_2;
import pw0.p_2;

import services.HelpService;

/**
 * Lazily resolves HelpService from the dependency scope of the component.
 */
public final class HelpCenterFragment$HelpServiceProvider extends p_2 implements ow0.a_2 {
    public final ComponentCallbacks $this_service;

    public HelpCenterFragment$HelpServiceProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_service = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ar0.e_2.j(this.$this_service).b(i0_2.a(HelpService.class), null, null);
    }
}
