/*
 * Provides the FetchStickyHeaderListener that FetchStickyLayoutManager needs, passing that manager
 * in as the component. invoke() picks an object from the captured component, then asks it for the
 * FetchStickyHeaderListener Kotlin class with two null arguments. invoke() does not store the
 * result itself.
 */
package com.lanlevan.lanlevan.fetchListManager;

import fetchlist.FetchStickyHeaderListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import r11.b_2;

public final class FetchStickyLayoutManager$DependencyProvider extends Lambda implements Function0 {
    public final r11.a_2 $this_inject;

    /**
     * Keeps the component so the lookup waits until invoke() is called.
     */
    public FetchStickyLayoutManager$DependencyProvider(r11.a_2 component) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final Object invoke() {
        r11.a_2 component = this.$this_inject;
        // Resolves from the component's own scope when it has one, otherwise from the root scope.
        return (component instanceof b_2 ? ((b_2) component).a() : ((a21.b_2) component.k().w).d)
                .b(Reflection.getOrCreateKotlinClass(FetchStickyHeaderListener.class), null, null);
    }
}
