/*
 * Lets a Kotlin one-argument function act as a LiveData Observer: each changed value is passed to
 * the function, and its return value is discarded.
 */
package com.lanlevan.lanlevan.guide.views.fragments;

import androidx.lifecycle.Observer;

import bw0.d_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class InAppGuideDialogFragment$LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public InAppGuideDialogFragment$LiveDataObserver(Function1 function) {
        this.function = function;
    }

    /**
     * Two adapters are equal when they wrap equal functions, so a second adapter around the same
     * function matches the first. hashCode also comes from the function, which keeps it consistent
     * with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final d_2<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
