/*
 * Abstract Fragment base that gives its subclass a Hilt component-backed context and requests the
 * fragment component once, cast to RedemptionDetailFragmentGeneratedInjector. Both onAttach
 * overloads build the context wrapper through FragmentComponentManager and then make the
 * injected-guarded request. getContext returns that cached wrapper, and after detach it keeps
 * returning it when the flag is set. FragmentComponentManager is created lazily and reused, and
 * view models default to Hilt's factory layered over the Fragment default.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RedemptionDetailFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Wrapper from FragmentComponentManager.createContextWrapper, built once and kept across
     * detach.
     */
    public ContextWrapper componentContext;
    /**
     * Whether Hilt's getContext-fix flag is disabled for this host; it decides what getContext
     * returns once the host context is null.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component request so that the nested onAttach(Activity) call, or any repeat
     * attach, skips it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // androidx's onAttach(Context) forwards to onAttach(Activity) when the host has an
        // activity. The checks and the request therefore usually happen in that overload first,
        // and the steps here become no-ops.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The injector declares no members, so only the casts and the null check remain
            RedemptionDetailFragmentGeneratedInjector injector = (RedemptionDetailFragmentGeneratedInjector) generatedComponent();
            // Throws ClassCastException if the concrete subclass is not RedemptionDetailFragment.
            RedemptionDetailFragment fragment = (RedemptionDetailFragment) this;
            injector.getClass();
        }
    }

    public Hilt_RedemptionDetailFragment() {
    }

    public Hilt_RedemptionDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // findActivity follows the wrapper's base contexts to an Activity.
        // Preconditions.checkState throws IllegalStateException with this message when a retained
        // fragment is attached to a different activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            RedemptionDetailFragmentGeneratedInjector injector = (RedemptionDetailFragmentGeneratedInjector) generatedComponent();
            RedemptionDetailFragment fragment = (RedemptionDetailFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null) {
            // Before attach or after detach, super returns null. With the flag set, the wrapper
            // cached from the earlier attach is returned instead.
            if (this.disableGetContextFix) {
                initializeComponentContext();
                return this.componentContext;
            }
            return null;
        }

        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the Fragment's own default factory to Hilt so that it can be used as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because the overridden getContext calls this method, so
            // going through it would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, alongside the wrapper, from the same raw host context.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking, so concurrent first calls build only one component manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater's context, so inflated views reach the fragment
        // component rather than the cached componentContext.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
