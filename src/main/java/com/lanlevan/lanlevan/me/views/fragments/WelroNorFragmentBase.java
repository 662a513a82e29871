/*
 * Provides this fragment with a Hilt component and a wrapped host context. The first attach
 * creates the wrapper, then fetches the component and casts it to the injector type behind a
 * one-time flag. getContext and onGetLayoutInflater return or use that wrapper. generatedComponent
 * lazily builds a single manager under a lock and returns its component.
 */
package com.lanlevan.lanlevan.me.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sets up the component context and the component for {@link WelroNorFragment}.
 */
public abstract class WelroNorFragmentBase extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so threads reading outside the lock see the finished object from generatedComponent().
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second component cast; set on the first attach and never cleared here.
     */
    public boolean injected = false;
    /**
     * Set from the library flag when the wrapper is made; if true, getContext() keeps returning
     * the wrapper after the host context is gone.
     */
    public boolean contextInjected = false;

    public WelroNorFragmentBase() {
        super();
    }

    public WelroNorFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // The androidx base forwards to onAttach(Activity) when an activity is the host, so that
        // override normally completes setup first.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component's type is checked.
            WelroNorFragmentInjector injector = (WelroNorFragmentInjector) generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component's type is checked.
            WelroNorFragmentInjector injector = (WelroNorFragmentInjector) generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null: a false flag gives null, and a true flag gives
        // the cached wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory becomes the delegate of the Hilt factory returned here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public android.content.ContextWrapper componentContext;

    public final void initializeComponentContext() {
        // Runs once; the wrapper made from the first host context is kept for every later call.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this clone hands views a context built from this fragment, not the
        // bare host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
