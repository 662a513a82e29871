/*
 * Gives a fragment a lazily built Hilt context wrapper and one-time member injection. Both
 * onAttach overloads build the wrapper first and then call inject, which casts the generated
 * component to InjectCallback and this object to QueuingFragment, so concrete subclasses must be
 * QueuingFragments. getContext and onGetLayoutInflater hand out wrapped contexts.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.list.AppBarFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends AppBarFragment {
    public ContextWrapper hiltContext;
    public boolean hasDefaultContext;
    public boolean injected = false;

    public InjectableFragment(boolean firstOption, boolean secondOption, boolean thirdOption, boolean fourthOption) {
        super(firstOption, secondOption, thirdOption, fourthOption);
    }

    public Context getContext() {
        // Returns null only when the base context is gone and hasDefaultContext is false;
        // otherwise it keeps returning the wrapper.
        if (super.getContext() == null && !this.hasDefaultContext) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    @Override
    public void inject() {
        // The flag turns repeated calls from either onAttach into no-ops, so injection runs at
        // most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((InjectCallback) generatedComponent()).inject((QueuingFragment) this);
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // A wrapper built for one activity must not be reused for another; the state check fails
        // when it would be.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        if (this.hiltContext == null) {
            // Uses super.getContext() because this class's own getContext calls back into
            // ensureContext.
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
