/*
 * Abstract BasicListFragment base that gives its subclass a Hilt component-backed context and
 * performs member injection once per instance through injectRewardMerchOrderConfirmationFragment.
 * Both onAttach overloads build the cached wrapper first and then call inject, and the injected
 * flag turns every call after the first into a no-op. getContext and the layout inflater return
 * wrappers from FragmentComponentManager instead of the raw host context.
 */
package com.lanlevan.lanlevan.rewards.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.list.BasicListFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RewardMerchOrderConfirmationFragment extends BasicListFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Flipped before the injector call in inject, so re-entrant or repeated calls skip injection.
     */
    public boolean injected = false;

    public Hilt_RewardMerchOrderConfirmationFragment(boolean hasViewHolderBinder, boolean hasPersistedItems, boolean showProgressFailureView, boolean showEmptyView, boolean showListItemSeparators, boolean alwaysProvideSections, int initialAditionalPages, boolean autoLoad) {
        // Forwards all eight list settings unchanged to BasicListFragment; this class reads none
        // of them.
        super(hasViewHolderBinder, hasPersistedItems, showProgressFailureView, showEmptyView, showListItemSeparators, alwaysProvideSections, initialAditionalPages, autoLoad);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // When the host has an activity, androidx calls onAttach(Activity) from here. Injection
        // therefore usually finishes inside this call, and the inject below does nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach because the wrapper is null. A later attach to a different
        // activity makes Preconditions.checkState throw IllegalStateException.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null) {
            // After detach, the flag decides between the cached wrapper and null.
            if (this.disableGetContextFix) {
                initializeComponentContext();
                return this.componentContext;
            }
            return null;
        }

        initializeComponentContext();
        return this.componentContext;
    }

    @Override // app.list.BasicListFragment
    public final void inject() {
        if (!this.injected) {
            // Casts the component to the injector interface and this instance to
            // RewardMerchOrderConfirmationFragment. Either cast throws ClassCastException on a
            // mismatch.
            this.injected = true;
            ((RewardMerchOrderConfirmationFragmentGeneratedInjector) generatedComponent()).injectRewardMerchOrderConfirmationFragment((RewardMerchOrderConfirmationFragment) this);
        }
    }


    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's own context anew; componentContext is not used here.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext() because this class's getContext calls this method and would
            // otherwise recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
