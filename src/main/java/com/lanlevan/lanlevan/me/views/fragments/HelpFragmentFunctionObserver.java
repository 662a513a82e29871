/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each onChanged passes the new
 * value to the callback and drops its result. Equality and hash follow the wrapped function, so
 * two adapters around the same callback count as the same observer.
 */
package com.lanlevan.lanlevan.me.views.fragments;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class HelpFragmentFunctionObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public HelpFragmentFunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter matches when its delegate
        // equals this callback; anything else is unequal.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Objects.equals(callback, ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
