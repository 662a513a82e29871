package com.lanlevan.lanlevan.guide.views.fragments;

import androidx.lifecycle.Observer;

import bw0.d_2;

import ow0.l_2;

import pw0.g_2;
import pw0.n_2;

/**
 * Wraps a function as a LiveData Observer and exposes it through b().
 */
public final class InAppGuideDialogFragment$LiveDataObserver implements Observer, g_2 {
    public final l_2 function;

    public InAppGuideDialogFragment$LiveDataObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality follows the wrapped function, so two wrappers around one function count as the
        // same observer.
        return (obj instanceof Observer) && (obj instanceof g_2) ? n_2.c(this.function, ((g_2) obj).b()) : false;
    }

    @Override
    public final d_2<?> b() {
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
