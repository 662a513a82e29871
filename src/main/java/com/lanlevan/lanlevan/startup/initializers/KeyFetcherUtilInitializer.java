/*
 * App Startup initializer whose create null-checks the context and returns the
 * KeyFetcherUtil.INSTANCE object as its result. Reading INSTANCE loads that class.
 */
package com.lanlevan.lanlevan.startup.initializers;

import android.content.Context;

import com.eldatra.secrets.KeyFetcherUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.startup.Initializer;

public final class KeyFetcherUtilInitializer implements Initializer {
    @Override // androidx.startup.Initializer
    public final List<Class<? extends Initializer<?>>> dependencies() {
        // A new empty list, so no other initializer has to run before this one.
        return new ArrayList();
    }

    @Override // androidx.startup.Initializer
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return KeyFetcherUtil.INSTANCE;
    }
}
