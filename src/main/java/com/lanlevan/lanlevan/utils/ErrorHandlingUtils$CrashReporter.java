/*
 * A zero-argument Kotlin function that fetches the FirebaseCrashlytics instance from Koin for the
 * component it captured. ErrorHandlingUtils wraps it in a synchronized lazy, so its
 * getCrashReporter accessor triggers this lookup once, on the first error report that needs the
 * crash reporter.
 */
package com.lanlevan.lanlevan.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class ErrorHandlingUtils$CrashReporter extends Lambda<FirebaseCrashlytics> implements Function0<FirebaseCrashlytics> {
    public final KoinComponent $this_inject;

    public ErrorHandlingUtils$CrashReporter(KoinComponent component) {
        // The arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final FirebaseCrashlytics invoke() {
        KoinComponent component = this.$this_inject;
        // Resolved from the component's own scope when it has one, otherwise from the root scope.
        return (FirebaseCrashlytics) (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(FirebaseCrashlytics.class), null, null);
    }
}
