/*
 * When invoked, gets the ScreenDependency from the dependency scope of the given component,
 * passing null for the two remaining lookup arguments; ComposeBrandSearchFragment uses it to fill
 * its lazy screen dependency.
 */
package com.lanlevan.lanlevan.brands.views.fragments;

import android.content.ComponentCallbacks;

import jvmsupport.ClassRefs;

public final class ScopedDependencyLookup extends jvmsupport.LambdaBase implements functions.NoArgFunction {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return injection.ComponentScopes.scopeOf(callbacks).get(ClassRefs.classOf(screen.ScreenDependency.class), null, null);
    }

    public ScopedDependencyLookup(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }
}
