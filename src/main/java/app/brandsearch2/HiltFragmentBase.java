/*
 * Attaches a Hilt context wrapper and runs a single injection pass for a CameraXFragment subclass,
 * with every override final so subclasses cannot change the flow. Both onAttach overloads create
 * componentContext13 once and call injectDependencies, guarded by injected18. getContext returns
 * that wrapper while a host context exists or the fix flag allows it, and onGetLayoutInflater
 * binds inflation to a fresh wrapper.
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
 * Hilt base class of {@link BrandDetailViewModel}.
 */
public abstract class HiltFragmentBase extends CameraXFragment {
    public ViewComponentManager.FragmentContextWrapper componentContext13;
    public boolean hasHiltContext4;
    public boolean injected18 = false;

    @Override
    public final void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) forwards to onAttach(Activity) when an activity
        // hosts the fragment, so both overloads can run during one attach; the wrapper null check
        // and injected18 stop the work from being done twice.
        super.onAttach(context);
        ensureComponentContext4();
        injectDependencies();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext13;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext4();
        injectDependencies();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the fix flag is false; in
        // every other case the cached wrapper is returned.
        if (super.getContext() == null && !this.hasHiltContext4) {
            return null;
        }
        ensureComponentContext4();
        return this.componentContext13;
    }

    @Override
    public final void injectDependencies() {
        if (!this.injected18) {
            this.injected18 = true;
            ActivityModule entryPoint = (ActivityModule) generatedComponent();
            // Casts the component to ActivityModule and this to BrandDetailViewModel; either cast
            // throws ClassCastException when the object has a different type.
            BrandDetailViewModel fragment = (BrandDetailViewModel) this;
            // fails fast if the component is missing
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureComponentContext4() {
        if (this.componentContext13 == null) {
            this.componentContext13 = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasHiltContext4 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
