/*
 * Gives this fragment a Hilt component and a context that wraps the host. On attach it builds the
 * wrapper context once, then fetches the component once and casts it to the injector type.
 * getContext and the layout inflater both hand out that wrapper. The component manager is created
 * lazily under a lock, so every thread gets the same instance.
 */
package com.lanlevan.lanlevan.lorritec.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sets up the component context and the component for {@link LorriTecFragment}.
 */
public abstract class LorriTecFragmentBase extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created on first use by generatedComponent(); volatile so the unlocked first check sees a
     * finished object.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on first attach and never cleared, so the component cast runs once per instance, even
     * across reattachment.
     */
    public boolean injected = false;
    /**
     * Holds the library flag read in initializeComponentContext(); when true, getContext() keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean contextInjected = false;

    public LorriTecFragmentBase() {
        super();
    }

    public LorriTecFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity, so
        // that path usually runs first and the steps below find the work already done.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component's type is checked.
            LorriTecFragmentInjector injector = (LorriTecFragmentInjector) generatedComponent();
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
            LorriTecFragmentInjector injector = (LorriTecFragmentInjector) generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null: with the flag false this returns null, and
        // with it true the cached wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Built once from the first host context and never reset here, which is why onAttach(Activity)
     * rejects a different activity.
     */
    public android.content.ContextWrapper componentContext;

    public final void initializeComponentContext() {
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
        // Cloning with a wrapper means views inflated through this inflater get a context derived
        // from this fragment rather than the plain host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
