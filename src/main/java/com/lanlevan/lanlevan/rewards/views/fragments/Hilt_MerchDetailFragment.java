/*
 * Abstract Fragment base that wraps the host context in a component-backed context on attach,
 * caches it, and requests its component once, cast to MerchDetailFragmentGeneratedInjector. Either
 * onAttach overload may be the entry point, and they share state: initializeComponentContext
 * builds the wrapper only on its first call, and the injected flag limits the component request to
 * one per instance. getContext and the layout inflater then hand out component-backed contexts.
 * The component manager is built lazily under a lock and reused by every later generatedComponent
 * call.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.component.ComponentContextFactory;
import app.hilt.component.ContextUnwrapper;
import contexts.ActivityUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import app.media.opus.OpusUtils;
import viewmodels.ViewModelFactories;

public abstract class Hilt_MerchDetailFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once from the raw host context and returned by getContext from then on, even after
     * detach when the flag allows it.
     */
    public ComponentContextFactory.ComponentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile, so a thread that reads it non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile ContextUnwrapper componentManager = null;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // androidx's onAttach(Context) calls onAttach(Activity) when the host has an activity. The
        // Activity overload below therefore normally runs inside this call, and the lines after it
        // find the wrapper built and injected already true.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // Set before the component request, so a nested or repeated attach skips the request.
            this.injected = true;
            // The injector declares no members, so only the casts and the null check remain
            MerchDetailFragmentGeneratedInjector injector = (MerchDetailFragmentGeneratedInjector) generatedComponent();
            MerchDetailFragment fragment = (MerchDetailFragment) this;
            injector.getClass();
        }
    }

    public Hilt_MerchDetailFragment() {
    }

    public Hilt_MerchDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On first attach the wrapper is still null, so the condition holds. On a later attach it
        // holds only if ContextUnwrapper.unwrap of the cached wrapper is this same activity.
        OpusUtils.checkState(this.componentContext == null || ContextUnwrapper.unwrap(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            MerchDetailFragmentGeneratedInjector injector = (MerchDetailFragmentGeneratedInjector) generatedComponent();
            MerchDetailFragment fragment = (MerchDetailFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null) {
            // After detach the host context is null. With the flag set, the wrapper cached during
            // attach is returned instead of null.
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
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because this class's getContext calls back into this method
            // and would recurse.
            this.componentContext = new ComponentContextFactory.ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ActivityUtils.hasActivity(super.getContext());
        }
    }

    @Override // app.media.opus.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Checked again inside the lock so that two threads racing on the first call create
            // only one manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ContextUnwrapper(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around each inflater's context, so inflated views get a
        // component-backed context rather than the cached componentContext.
        return localInflater.cloneInContext(new ComponentContextFactory.ComponentContextWrapper(localInflater, this));
    }
}
