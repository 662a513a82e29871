package com.lanlevan.lanlevan.startup.initializers;

import android.content.Context;

import com.eldatra.secrets.KeyFetcherUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import z9.b_2;

/**
 * Has no dependencies, so it may run first; it only forces the singleton to load.
 */
public final class KeyFetcherUtilInitializer implements b_2 {
    @Override // z9.b_2
    public final List<Class<? extends b_2<?>>> a() {
        return new ArrayList();
    }

    @Override // z9.b_2
    public final Object b(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is checked but unused; the existing instance is the result.
        return KeyFetcherUtil.instance;
    }
}
