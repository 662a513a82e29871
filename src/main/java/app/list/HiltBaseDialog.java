/*
 * Adds a second Hilt context and injection step on top of AppBarFragment, kept in its own fields
 * with a 2 suffix. Each attach callback first builds the wrapped component context, then injects.
 * getContext and the layout inflater hand out that wrapper, so lookups inside the fragment resolve
 * through its component. Injection casts the component to PlayerBindingListener and passes this
 * object as a BasicListFragment.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseDialog extends AppBarFragment {

    public ContextWrapper componentContext2;

    public boolean componentContextReady2;
    public boolean injected2 = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext2();
        inject();
    }

    public HiltBaseDialog(boolean b, boolean b1, boolean b2, boolean b3) {
        super(b, b1, b2, b3);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper built on the first attach stays bound to that activity, so a later attach to
        // a different activity fails this check.
        Preconditions.checkState(this.componentContext2 == null || FragmentComponentManager.findActivity(this.componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext2();
        inject();
    }

    @Override
    public Context getContext() {
        // Before the first attach, super.getContext() is null and the ready flag is false, so
        // callers get null rather than a wrapper around nothing.
        if (super.getContext() == null && !this.componentContextReady2) {
            return null;
        }
        initComponentContext2();
        return this.componentContext2;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initComponentContext2() {
        if (this.componentContext2 == null) {
            // Reads super.getContext() because this class's own getContext calls back into this
            // method.
            this.componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextReady2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Both attach callbacks can run for one attach; the flag keeps the binding to one call.
        // The cast throws ClassCastException unless this object is a BasicListFragment.
        if (!this.injected2) {
            this.injected2 = true;
            ((PlayerBindingListener) generatedComponent()).bindPlayer((BasicListFragment) this);
        }
    }
}
