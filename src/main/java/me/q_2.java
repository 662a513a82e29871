package me;

import app.cache.FeatureManager;

import p9.AppEvent;

/**
 * apply returns its input cast to AppEvent; h(true) sets se.l_2.a and calls se.l_2.a(), while
 * h(false) does nothing.
 */
public final class q_2 implements FeatureManager.Callback, tw0.e_2 {
    @Override
    public final Object apply(Object obj) {
        return (AppEvent) obj;
    }

    @Override
    public final void h(boolean z) {
        if (z) {
            se.l_2.a.set(true);
            se.l_2.a();
        }
    }
}
