package com.lanlevan.lanlevan.me.views.fragments;

import androidx.lifecycle.Observer;

import pw0.n_2;

/**
 * Wraps a function as a LiveData Observer for the help center handlers.
 */
public final class HelpCenterFragment$ObserverWrapper implements Observer, pw0.g_2 {
    public final ow0.l_2 function;

    public HelpCenterFragment$ObserverWrapper(ow0.l_2 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is decided by the wrapped function, so LiveData treats wrappers of the same
        // function as equal.
        return (obj instanceof Observer) && (obj instanceof pw0.g_2) ? n_2.c(this.function, ((pw0.g_2) obj).b()) : false;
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
