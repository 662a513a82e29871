/*
 * Adds a second Hilt context wrapper and one-time injection on top of QueuingFragment, casting the
 * generated component to ViewPagerInjector and this object to ViewPagerFragment, so concrete
 * subclasses must be ViewPagerFragments. Because inject is overridden here, the parent's onAttach
 * already calls this version, and injected5 turns the second call into a no-op.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableSupportFragment extends QueuingFragment {
    public ContextWrapper hiltContext2;
    public boolean hasDefaultContext2;
    public boolean injected5 = false;

    public Context getContext() {
        if (super.getContext() == null && !this.hasDefaultContext2) {
            return null;
        }
        ensureContext2();
        return this.hiltContext2;
    }

    @Override
    public void inject() {
        if (!this.injected5) {
            this.injected5 = true;
            ((ViewPagerInjector) generatedComponent()).inject((ViewPagerFragment) this);
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext2;
        // Fails the state check when the existing wrapper belongs to a different activity than the
        // one now attaching.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext2();
        inject();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext2();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * super.getContext() resolves to InjectableFragment.getContext, so this wrapper is built
     * around the parent's wrapper rather than the raw host context.
     */
    public final void ensureContext2() {
        if (this.hiltContext2 == null) {
            this.hiltContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasDefaultContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public InjectableSupportFragment() {
    }

    /**
     * Forwards firstOption to QueuingFragment, which passes it on along with three fixed true
     * flags.
     */
    public InjectableSupportFragment(Boolean firstOption) {
        super(firstOption);
    }
}
