/*
 * Lets a Kotlin one-argument function act as a LiveData Observer: onChanged passes every value
 * straight to the function.
 */
package com.lanlevan.lanlevan.me.views.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class HelpCenterFragment$ObserverWrapper implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    public HelpCenterFragment$ObserverWrapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    /**
     * Both equality and hashCode follow the wrapped function, so wrappers built around the same
     * function count as the same observer wherever they are compared with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter) ? Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).b()) : false;
    }

    @Override
    public final bw0.d_2<?> b() {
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
