/*
 * Sets up this fragment's Hilt component and a context that wraps its host. Attachment builds the
 * wrapper once, then fetches the component once and casts it to the injector type. getContext and
 * the cloned layout inflater both expose the wrapper. The component manager is made lazily, with a
 * lock and a second check, so all callers share one.
 */
package com.lanlevan.lanlevan.me.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Sets up the component context and the component for {@link PrivacyFragment}.
 */
public abstract class PrivacyFragmentBase extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile is required for the double-checked creation in generatedComponent() to publish safely.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once true it stays true, limiting the component cast to a single run per instance.
     */
    public boolean injected = false;
    /**
     * Filled from the library flag at wrapper creation; it controls whether getContext() returns
     * the wrapper while no host context exists.
     */
    public boolean contextInjected = false;

    public PrivacyFragmentBase() {
        super();
    }

    public PrivacyFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host, Fragment's own onAttach(Context) calls onAttach(Activity), so
        // setup below usually finds the wrapper and flag already set.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the component's type is checked.
            PrivacyFragmentInjector injector = (PrivacyFragmentInjector) generatedComponent();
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
            PrivacyFragmentInjector injector = (PrivacyFragmentInjector) generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        // For example, after detach the super context is null; this returns null if the flag is
        // false, otherwise the existing wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt-aware factory returned here receives the framework's default factory as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public android.content.ContextWrapper componentContext;

    public final void initializeComponentContext() {
        // The null check makes this idempotent: the wrapper is made from the first host context
        // and kept.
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
        // Views inflated with this clone receive a context derived from this fragment instead of
        // the raw host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
