package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of SocialHubFragment2, ComposeSocialHubFragment and evdeVo IxroVikFragment (Hilt's generated base, written as its siblings are): sets up a
 * component context and injects once on attach.
 */
public abstract class BaseFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;

    public boolean componentContextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is fetched, so if the cast throws, inject is not tried again.
     */
    public boolean injected = false;

    public BaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is built first, because the component is reached through it.
        initComponentContext();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one; final, so subclasses cannot replace it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field so only one component manager is created
        // across threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        // The flag makes injection run once even though both onAttach overloads call it.
        if (!this.injected) {
            this.injected = true;
            // None of them has injected fields, so only the cast and the null check are done
            final com.lanlevan.lanlevan.BaseComponentHost component = (com.lanlevan.lanlevan.BaseComponentHost) generatedComponent();
            component.getClass();
        }
    }

    public BaseFragment(final int n) {
        super(n);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment attached again to another activity would keep the old context, so
        // this fails fast.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before attach there is no context, so null is returned instead of building a wrapper
        // around nothing.
        if (super.getContext() == null && !this.componentContextReady) {
            // Null before attach, unless the readiness flag keeps the wrapper visible after
            // detach.
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so views inflated by this fragment see the component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Shared by both attach paths and getContext; only the first call builds the wrapper.
     */
    public final void initComponentContext() {
        // Built once; later calls keep the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
