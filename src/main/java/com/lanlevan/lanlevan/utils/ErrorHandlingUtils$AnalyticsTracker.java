/*
 * A zero-argument Kotlin function that looks up the AnalyticsTracker in Koin for the component it
 * captured. ErrorHandlingUtils passes it to a synchronized lazy, so the lookup runs only on the
 * first access and the result is reused afterwards.
 */
package com.lanlevan.lanlevan.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import tracking.AnalyticsTracker;

public final class ErrorHandlingUtils$AnalyticsTracker extends Lambda<AnalyticsTracker> implements Function0<AnalyticsTracker> {
    public final KoinComponent $this_inject;

    public ErrorHandlingUtils$AnalyticsTracker(KoinComponent component) {
        // The arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final AnalyticsTracker invoke() {
        KoinComponent component = this.$this_inject;
        // Resolved from the component's own scope when it has one, otherwise from the root scope.
        return (AnalyticsTracker) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
    }
}
