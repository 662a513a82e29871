package com.lanlevan.lanlevan.brands.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of {@link BrandDetailFragment} (the fragment extends InjectableFragment; no class of that name stood in this
 * package). Written as InjectableFragment is: the component is built lazily from this fragment and its wrapped
 * context, and view models come from the Hilt fragment factory.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean isContextWrapperValid;

    public InjectableFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built after super.onAttach, so super.getContext() already returns the
        // host context that it wraps.
        ensureContextWrapper();
        // The flag is set before the lookup, so a repeated onAttach does not run it again.
        if (!injected) {
            injected = true;
            com.lanlevan.lanlevan.BaseComponentHost injector = (com.lanlevan.lanlevan.BaseComponentHost) generatedComponent();
            BrandDetailFragment fragment = (BrandDetailFragment) this;
            // The casts throw if the component or this fragment has the wrong type, and getClass()
            // throws if the component is null.
            injector.getClass();
        }
    }

    /**
     * Passes the layout id on to Fragment; the lock and the injected flag start the same way as in
     * the no-argument constructor.
     */
    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // A wrapper made on an earlier attach must unwrap to this same activity, so attaching to a
        // different activity fails the check.
        boolean sameContext = componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        // This is the same one-time lookup as in onAttach(Context). The flag is shared, so
        // whichever overload runs first does it, and the other skips it.
        if (!injected) {
            injected = true;
            com.lanlevan.lanlevan.BaseComponentHost injector = (com.lanlevan.lanlevan.BaseComponentHost) generatedComponent();
            BrandDetailFragment fragment = (BrandDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the wrapper was not built over a
        // valid one.
        if (super.getContext() == null && !isContextWrapperValid) {
            return null;
        }
        // ensureContextWrapper does nothing once the wrapper exists, so every later call returns
        // the same wrapper.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view model creation goes through Hilt's fragment
        // factory for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Built once; isContextWrapperValid records the context seen at that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextWrapperValid = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock and ensures
        // only one FragmentComponentManager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component itself is fetched from the manager on every call, and the manager is
        // created only once.
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater provider = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a Hilt context wrapper built from it, so views inflated for
        // this fragment get that wrapper as their context.
        return provider.cloneInContext(FragmentComponentManager.createContextWrapper(provider, this));
    }
}
