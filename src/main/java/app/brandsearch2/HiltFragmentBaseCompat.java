/*
 * Adds a Hilt context wrapper and a one-time injection step on top of CameraXFragment, with all
 * overrides final. Attaching through either onAttach overload creates componentContext12 once and
 * then calls injectDependencies, which injected17 limits to a single pass. getContext and
 * onGetLayoutInflater then serve wrappers, so lookups and inflated views see the fragment's
 * component.
 */
package app.brandsearch2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class of {@link ScopedViewModelFragment}.
 */
public abstract class HiltFragmentBaseCompat extends CameraXFragment {
    public ViewComponentManager.FragmentContextWrapper componentContext12;
    public boolean hasHiltContext3;
    /**
     * Stays true for the life of the instance once set; no code here resets it.
     */
    public boolean injected17 = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext3();
        injectDependencies();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext12;
        // Only the Activity overload checks for reattachment: once a wrapper exists, the new
        // activity must be the one found behind that wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext3();
        injectDependencies();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasHiltContext3) {
            return null;
        }
        ensureComponentContext3();
        return this.componentContext12;
    }

    @Override
    public final void injectDependencies() {
        if (!this.injected17) {
            this.injected17 = true;
            ActivityComponentEntryPoint entryPoint = (ActivityComponentEntryPoint) generatedComponent();
            // Ties this class to ScopedViewModelFragment instances; any other subclass fails this
            // cast with ClassCastException.
            ScopedViewModelFragment fragment = (ScopedViewModelFragment) this;
            // fails fast if the component is missing
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built on each call, separate from componentContext12, and wraps the
        // inflater so inflated views get the fragment's component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext3() {
        if (this.componentContext12 == null) {
            this.componentContext12 = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasHiltContext3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
