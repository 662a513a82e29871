/*
 * Base class that supplies ComposeScaffold's Hilt dependencies: generatedComponent lazily builds
 * one ViewComponentManager and returns its component, and inject passes this view to that
 * component's injectComposeScaffold. Only the (Context, AttributeSet) constructor injects, and it
 * skips injection in the layout editor.
 */
package com.lanlevan.lanlevan.fetchlib.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import hiltviews.ComposeScaffoldComponent;

public abstract class Hilt_ComposeScaffold extends ConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Created on first use and reused for every later call.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    public Hilt_ComposeScaffold(Context context) {
        super(context);
    }

    public Hilt_ComposeScaffold(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_ComposeScaffold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void inject() {
        // The flag lets repeated calls inject at most once.
        if (!injected) {
            injected = true;
            ((ComposeScaffoldComponent) generatedComponent()).injectComposeScaffold((ComposeScaffold) this);
        }
    }

    public boolean injected;
}
