/*
 * Lets a Kotlin function act as a LiveData observer by passing each onChanged value to it.
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal. Any other Observer that is also a FunctionAdapter with an equal delegate counts
 * as equal too.
 */
package com.lanlevan.lanlevan.social.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import lc0.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import yb0.Function;

/**
 * Adapts a function to a LiveData observer.
 **/
public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object o) {
        return o instanceof Observer && o instanceof FunctionAdapter
                ? Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public LiveDataObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }
}
