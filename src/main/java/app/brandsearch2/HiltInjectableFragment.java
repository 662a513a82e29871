/*
 * Root of the fragment's Hilt wiring: it owns the component manager, a context wrapper and a
 * one-time injection step. Attaching through either onAttach overload builds the wrapper once and
 * calls injectDependencies, which fetches the component through generatedComponent and casts it to
 * FragmentInjectorEntryPoint. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route context, inflation and view model creation through the
 * component. onAttach, getContext, injectDependencies and onGetLayoutInflater are left
 * overridable, while generatedComponent and the factory method are final.
 */
package app.brandsearch2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltInjectableFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean hasHiltContext;
    /**
     * Volatile so that a manager created under componentLock is seen fully built by threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hasHiltContext) {
            // No host context and the fix flag false means the fragment is detached, so null is
            // reported as a plain fragment would.
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the stock factory, passed as the delegate, in Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        Object obj;
        Object obj2;
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager on every call; this class keeps no component of its own.
        obj2 = componentManager.generatedComponent();
        return obj2;
    }

    public void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            FragmentInjectorEntryPoint entryPoint = (FragmentInjectorEntryPoint) generatedComponent();
            // This cast limits the class to BaseViewModelFragment instances; other subclasses fail
            // here with ClassCastException.
            BaseViewModelFragment fragment = (BaseViewModelFragment) this;
            // fails fast if the component is missing
            entryPoint.getClass();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
