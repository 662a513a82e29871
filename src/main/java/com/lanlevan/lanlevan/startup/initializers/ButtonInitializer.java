package com.lanlevan.lanlevan.startup.initializers;

import android.content.Context;

import bw0.d0_2;

import button.ButtonManager;

import io.privonor.sdk.t1_2;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import z9.b_2;

/**
 * App startup initializer that sets up ButtonManager taken from the Koin container.
 */
public final class ButtonInitializer implements b_2 {
    @Override // z9.b_2
    public final Object b(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ((ButtonManager) ((a21.b_2) dagger.hilt.internal.GeneratedComponentManager.c().w).d.b(Reflection.getOrCreateKotlinClass(ButtonManager.class), null, null)).initialize(context);
        return d0_2.a;
    }

    @Override // z9.b_2
    public final List<Class<? extends b_2<?>>> a() {
        // Makes this initializer run after KeyFetcherUtilInitializer's sibling KoinInitializer.
        return t1_2.A(new Class[]{KoinInitializer.class});
    }
}
