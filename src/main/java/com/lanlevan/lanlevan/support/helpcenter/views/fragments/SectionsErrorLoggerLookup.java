package com.lanlevan.lanlevan.support.helpcenter.views.fragments;

import android.content.ComponentCallbacks;

/**
 * Resolves the analytics event logger from the dependency container of the given component when it
 * is first needed.
 */
public final class SectionsErrorLoggerLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $this_inject;

    public SectionsErrorLoggerLookup(ComponentCallbacks callbacks) {
        super(0);
        this.$this_inject = callbacks;
    }

    @Override
    public final Object invoke() {
        return ar0.e_2.j(this.$this_inject).b(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(analytics.EventLogger.class), null, null);
    }
}
