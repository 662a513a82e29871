/*
 * Builds and hands out a Hilt component and a wrapped context for this fragment. Attaching creates
 * the wrapper first, then fetches the component once and casts it to the injector type. getContext
 * and onGetLayoutInflater expose the wrapper. generatedComponent creates the manager on first call
 * under a lock and returns its component on every call.
 */
package com.lanlevan.lanlevan.me.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sets up the component context and the component for {@link MeFragment}.
 */
public abstract class MeFragmentBase extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked read in generatedComponent() never sees a half-built instance.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped on the first attach and left true, so reattaching never repeats the component cast.
     */
    public boolean injected = false;
    /**
     * Copied from the library flag when the wrapper is first built; when true, getContext() still
     * returns the wrapper after the host detaches.
     */
    public boolean contextInjected = false;

    public MeFragmentBase() {
        super();
    }

    public MeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // When an activity hosts the fragment, this super call reaches onAttach(Activity) below,
        // which normally does the setup first.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component's type is checked.
            MeFragmentInjector injector = (MeFragmentInjector) generatedComponent();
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
            MeFragmentInjector injector = (MeFragmentInjector) generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        // Traced case: after detach super.getContext() is null, so a false flag yields null while
        // a true flag returns the cached wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the framework's default factory to Hilt as the delegate, and returns the
        // Hilt-aware factory in its place.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public android.content.ContextWrapper componentContext;

    public final void initializeComponentContext() {
        // Only the first host context is wrapped; later calls keep the existing wrapper, which the
        // activity check in onAttach(Activity) relies on.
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
                    // The inner recheck stops two threads that both passed the outer check from
                    // creating two managers.
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context built from this fragment, so views inflated
        // through it see that context instead of the plain host.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
