package com.eldatra.galsavex.feature.activities;

import android.content.ComponentCallbacks;

import ar0.e_2;

import ff.b_2;

import ow0.a_2;

import pw0.i0_2;
import pw0.p_2;

/**
 * Lazy provider so the ff.b_2 lookup runs only when an error needs reporting.
 */
public final class PelmedorOAuthActivity$onNewIntent$$inlined$inject$default$1 extends p_2 implements a_2 {
    public final ComponentCallbacks componentCallbacks;

    // Resolves the ff.b_2 instance from the dependency container.
    @Override
    public final Object invoke() {
        return e_2.j(componentCallbacks).b(i0_2.a(b_2.class), null, null);
    }

    public PelmedorOAuthActivity$onNewIntent$$inlined$inject$default$1(ComponentCallbacks callbacks) {
        // Zero-argument function arity.
        super(0);
        componentCallbacks = callbacks;
    }
}
