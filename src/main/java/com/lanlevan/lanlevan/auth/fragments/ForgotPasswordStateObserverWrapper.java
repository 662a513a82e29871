/*
 * Adapts the Kotlin function that handles request states to the androidx Observer interface, and
 * passes each onChanged value to it.
 */
package com.lanlevan.lanlevan.auth.fragments;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordStateObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 observer;

    public ForgotPasswordStateObserverWrapper(ForgotPasswordStateObserver forgotPasswordStateObserver) {
        this.observer = forgotPasswordStateObserver;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            // Two wrappers are equal when they wrap the same function, and this matches any
            // Observer that is also a FunctionAdapter.
            equal = Intrinsics.areEqual(this.observer, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.observer;
    }

    @Override
    public final void onChanged(Object obj) {
        this.observer.invoke(obj);
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function so that wrappers which are equal also hash alike.
        return this.observer.hashCode();
    }
}
