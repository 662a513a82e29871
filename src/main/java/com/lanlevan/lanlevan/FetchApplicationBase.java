/*
 * Base Application that creates its AppComponent on demand through an ApplicationComponentManager
 * and injects the application into it once, in onCreate, before super.onCreate runs.
 */
package com.lanlevan.lanlevan;

import android.app.Application;

import appcontext.ContextHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FetchApplicationBase extends Application implements GeneratedComponentManager<Object> {
    public boolean isInjected;
    public final ApplicationComponentManager componentManager;

    public FetchApplicationBase() {
        this.isInjected = false;
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                // The supplier wraps this application in a ContextHolder, so the context the
                // AppComponent receives is the application itself.
                return new AppComponent(new ContextHolder(FetchApplicationBase.this));
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The isInjected flag stops a second onCreate call from injecting twice; the cast requires
        // the running instance to be a FetchApplication.
        if (!this.isInjected) {
            this.isInjected = true;
            ((ApplicationInjector) componentManager.generatedComponent()).inject((FetchApplication) this);
        }
        super.onCreate();
    }
}
