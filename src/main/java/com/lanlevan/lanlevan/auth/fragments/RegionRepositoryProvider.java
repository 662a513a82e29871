/*
 * Resolves a RegionRepository through o2_2.t of the given callbacks. The dialog fragment wraps
 * this in a synchronized Lazy, so the lookup runs on first use and its result is then reused.
 */
package com.lanlevan.lanlevan.auth.fragments;

import android.content.ComponentCallbacks;

import bd0.o2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import repository.RegionRepository;

public final class RegionRepositoryProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public RegionRepositoryProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return o2_2.t(this.callbacks).b(null, Reflection.getOrCreateKotlinClass(RegionRepository.class), null);
    }
}
