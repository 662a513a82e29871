/*
 * Sits on BaseVideoFragment, replacing the host context with a Hilt context wrapper and running a
 * one-time injection step. Both onAttach overloads first build the wrapper through ensureContext
 * and then call inject. After that, getContext and onGetLayoutInflater hand out wrapped contexts
 * instead of the raw host. The wrapper is created once and kept in hiltContext, and the injected
 * flag makes later attaches skip the injection step.
 */
package app.dalnovel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.list.BaseVideoFragment;
import app.list.FetchVideoPlayerOptions;
import app.list.FetchVideoViewOptions;

import com.lanlevan.lanlevan.support.sytarel.views.fragments.DalnoVelPlayerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltPlayerFragmentBase extends BaseVideoFragment {
    public android.content.ContextWrapper hiltContext;
    public boolean contextInitialized;
    public boolean injected = false;

    public HiltPlayerFragmentBase(FetchVideoViewOptions options, FetchVideoPlayerOptions playerOptions, boolean z) {
        super(options, playerOptions, z);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.hiltContext;
        // Only the Activity overload makes this check: a wrapper left from an earlier attach must
        // resolve to this same activity, or checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // Null comes back only when there is no host context and contextInitialized is false; once
        // that flag is true, the stored wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is built around the inflater's own context on each call, separate from
        // the one held in hiltContext.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            // Recorded once, next to the wrapper; getContext reads it to decide whether to answer
            // null when the host context is absent.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // The flag is set before the component is resolved, so a throw below still leaves
            // injection marked done and later attaches skip it.
            this.injected = true;
            PlayerFragmentInjector injector = (PlayerFragmentInjector) generatedComponent();
            // The casts still check the component and fragment types; the injector declares nothing to call.
            DalnoVelPlayerFragment fragment = (DalnoVelPlayerFragment) this;
            injector.getClass();
        }
    }
}
