/*
 * Attaches a Hilt component and a wrapping context to this fragment. The first attach creates the
 * context wrapper, and the first pass through the injection guard fetches the component and checks
 * its type against the injector. The same wrapper is then returned by getContext and used for
 * layout inflation. generatedComponent builds its manager once behind a lock and reuses it.
 */
package com.lanlevan.lanlevan.me.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sets up the component context and the component for {@link HelpCenterComposeFragment}.
 */
public abstract class HelpCenterComposeFragmentBase extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so a thread that skips the lock in generatedComponent() still sees a fully built instance.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the component cast so it happens at most once per instance; nothing here resets it.
     */
    public boolean injected = false;
    /**
     * Takes its value from the library flag when the wrapper is built; it decides whether
     * getContext() may return the wrapper after detach.
     */
    public boolean contextInjected = false;

    public HelpCenterComposeFragmentBase() {
        super();
    }

    public HelpCenterComposeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // The androidx Fragment forwards this call to onAttach(Activity) when an activity hosts
        // it, so the guarded steps below are normally no-ops on this path.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component's type is checked.
            HelpCenterComposeFragmentInjector injector = (HelpCenterComposeFragmentInjector) generatedComponent();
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
            HelpCenterComposeFragmentInjector injector = (HelpCenterComposeFragmentInjector) generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        // Example: once the host is gone, super.getContext() is null, so the result is null unless
        // the flag made contextInjected true.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's own default factory is passed in as the delegate for the Hilt-aware
        // factory returned here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public android.content.ContextWrapper componentContext;

    public final void initializeComponentContext() {
        // Runs only while the field is null, so the first host context fixes the wrapper for the
        // fragment's lifetime.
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
        // Views inflated from this clone see a context built from the inflater and this fragment,
        // not the bare host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
