package com.lanlevan.lanlevan.support.helpcenter.views.fragments;

import android.content.ComponentCallbacks;

/**
 * Resolves the feature scope from the dependency container of the given component on first use.
 */
public final class TicketScopeLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ComponentCallbacks $this_inject;

    public TicketScopeLookup(ComponentCallbacks callbacks) {
        super(0);
        this.$this_inject = callbacks;
    }

    @Override
    public final Object invoke() {
        return ar0.e_2.j(this.$this_inject).b(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(di.FeatureScope.class), null, null);
    }
}
