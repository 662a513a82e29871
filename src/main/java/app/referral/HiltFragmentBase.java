/*
 * Plain fragment base for InviteFriendsBottomSheet that supplies a Hilt fragment component, a
 * component-aware context and a ViewModel factory. On attach it builds the context wrapper once
 * and, once per instance, resolves the component and checks the casts. generatedComponent creates
 * the FragmentComponentManager lazily under a lock and delegates to it. getContext and
 * onGetLayoutInflater expose wrappers bound to this fragment, so callers and inflated views see
 * the component context.
 */
package app.referral;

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

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Monitor used only to guard creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component declares no injection method; the casts still verify both types.
            GeneratedFragmentComponent injector = (GeneratedFragmentComponent) generatedComponent();
            InviteFriendsBottomSheet fragment = (InviteFriendsBottomSheet) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Rejects an attach to a different activity once a wrapper exists, since the cached
        // wrapper is tied to the first one.
        Preconditions.checkState(
                componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component declares no injection method; the casts still verify both types.
            GeneratedFragmentComponent injector = (GeneratedFragmentComponent) generatedComponent();
            InviteFriendsBottomSheet fragment = (InviteFriendsBottomSheet) this;
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories, which returns the factory
        // used for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized read avoids locking once the manager exists, and the second read
        // under the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the inflater's own context on every call rather than reusing
        // componentContext.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }
}
