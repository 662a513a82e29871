/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes each new value to it.
 * Equality and hashing delegate to that function, so wrappers around one function are treated as
 * one observer.
 */
package com.lanlevan.lanlevan.auth.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class StateLiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public StateLiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Accepts any Observer that is also a FunctionAdapter and compares the delegates with
        // null-tolerant equality.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Uses the delegate's own hash, which requires a non-null function.
        return getFunctionDelegate().hashCode();
    }
}
