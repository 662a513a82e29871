/*
 * Gives the fragment a Hilt-aware context and runs a one-time injection step when it attaches.
 * Both onAttach overloads build the context wrapper once and then call injectDependencies, which
 * the injected16 flag limits to a single pass. getContext and onGetLayoutInflater hand out
 * wrappers instead of the plain host context, so lookups and inflated views resolve through the
 * fragment's component.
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

public abstract class HiltComponentFragment extends BaseViewModelFragment {
    public ViewComponentManager.FragmentContextWrapper componentContext11;
    /**
     * Copied from FragmentGetContextFix when the wrapper is created; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean hasHiltContext2;
    public boolean injected16 = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext2();
        injectDependencies();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext11;
        // A retained fragment reattached to a different activity would keep a wrapper around the
        // old one, so that case fails with the message given here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext2();
        injectDependencies();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasHiltContext2) {
            return null;
        }
        ensureComponentContext2();
        return this.componentContext11;
    }

    @Override
    public void injectDependencies() {
        if (!this.injected16) {
            this.injected16 = true;
            FragmentComponentEntryPoint entryPoint = (FragmentComponentEntryPoint) generatedComponent();
            // This cast ties the class to CameraXFragment instances; any other subclass fails here
            // with ClassCastException.
            CameraXFragment fragment = (CameraXFragment) this;
            // fails fast if the component is missing
            entryPoint.getClass();
        }
    }

    public final void ensureComponentContext2() {
        if (this.componentContext11 == null) {
            // Wraps super.getContext() rather than getContext(), because the override calls back
            // into this method and would recurse.
            this.componentContext11 = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasHiltContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
