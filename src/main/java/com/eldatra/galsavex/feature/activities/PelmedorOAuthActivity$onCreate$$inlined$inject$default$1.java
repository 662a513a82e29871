/*
 * Zero-argument function object that stores the given component callbacks. When invoked, it passes
 * them to e_2.j and asks the result's b for an instance of r.d_2, with two null arguments.
 * Building the object looks nothing up; every invoke repeats the lookup.
 */
package com.eldatra.galsavex.feature.activities;

import android.content.ComponentCallbacks;

import ar0.e_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import r.d_2;

public final class PelmedorOAuthActivity$onCreate$$inlined$inject$default$1 extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    // Resolves the r.d_2 instance from the dependency container.
    @Override
    public final Object invoke() {
        return e_2.j(componentCallbacks).b(Reflection.getOrCreateKotlinClass(d_2.class), null, null);
    }

    public PelmedorOAuthActivity$onCreate$$inlined$inject$default$1(ComponentCallbacks callbacks) {
        // Arity 0 matches the Function0 interface.
        super(0);
        componentCallbacks = callbacks;
    }
}
