/*
 * Routes a fragment's context, layout inflater and default ViewModel factory through a lazily
 * built FragmentComponentManager. ensureComponentContext wraps the host context once, and every
 * later getContext or onAttach reuses that wrapper. generatedComponent creates the manager under
 * componentLock the first time it is asked.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for a fragment whose dependencies come from generatedComponent(); injection runs at most once, on the first
 * onAttach.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

    /**
     * Built once in ensureComponentContext and then reused for the fragment's lifetime.
     */
    public ContextWrapper componentContext;
    /**
     * Copied from the context-fix flag. When true, getContext keeps returning the wrapper after
     * the host context is gone.
     */
    public boolean contextInjected;
    /**
     * Volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
        super();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is absent and the flag is false. Otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !contextInjected) {
            // If it's null, infer the context hasn't been injected.
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // The casts throw ClassCastException on first attach if the component or this fragment
            // is not the expected type.
            FriendsTabFragmentInjector injector = (FriendsTabFragmentInjector) generatedComponent();
            FriendsTabFragment fragment = (FriendsTabFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is never rebuilt, so attaching to a different activity would leave it
        // pointing at the old one. checkState throws IllegalStateException instead.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            FriendsTabFragmentInjector injector = (FriendsTabFragmentInjector) generatedComponent();
            FriendsTabFragment fragment = (FriendsTabFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The inner recheck keeps two threads from creating separate managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clone the inflater so that views are inflated with the component context.
        ContextWrapper componentContextWrapper =
                FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(componentContextWrapper);
    }
}
