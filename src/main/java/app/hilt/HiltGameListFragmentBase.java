/*
 * Gives GameListFragment, the type onAttach casts this to, a component-scoped context and layout
 * inflater plus a Hilt-aware default ViewModel factory. The component manager comes from
 * generatedComponent, created once under componentLock. The first attach marks the fragment
 * injected, so later attaches skip that step.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevan.lanlevan.social.views.fragments.GameListFragment;

public abstract class HiltGameListFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile so threads that skip the lock in generatedComponent still see a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach through either overload and never cleared.
     */
    public boolean injected = false;

    public HiltGameListFragmentBase() {
        super();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and the flag is false. With the flag true,
        // the stored wrapper is returned even without a host context.
        if (super.getContext() == null && !contextInjected) {
            // If it's null, infer the context hasn't been injected.
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lets the subclass name a content layout that Fragment inflates by default.
     */
    public HiltGameListFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException on the first attach if the component or fragment
            // type does not match.
            GameListFragmentInjector injector = (GameListFragmentInjector) generatedComponent();
            GameListFragment fragment = (GameListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Guards the reused wrapper: a later attach to a different activity throws
        // IllegalStateException rather than running on the stale one.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            GameListFragmentInjector injector = (GameListFragmentInjector) generatedComponent();
            GameListFragment fragment = (GameListFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentContext() {
        // Only the first call wraps, and the flag is read from the host context at that same
        // moment.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentContext, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // Clone the inflater so that views are inflated with the component context.
        android.content.ContextWrapper componentContextWrapper =
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);
        // Cloning keeps the inflater's settings while swapping in a component wrapper made afresh
        // on each call.
        return inflater.cloneInContext(componentContextWrapper);
    }
}
