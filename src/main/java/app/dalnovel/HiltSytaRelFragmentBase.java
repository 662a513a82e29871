/*
 * A plain Fragment base that owns its own Hilt component manager, wraps its host context in a
 * FragmentContextWrapper and performs a one-time injection on attach. Both onAttach overloads
 * build the wrapper first and then resolve the component. generatedComponent creates that
 * component lazily under componentLock. getContext, onGetLayoutInflater and the default ViewModel
 * factory all go through these Hilt pieces, so inflated views and view models work with the
 * wrapped context and this fragment's component.
 */
package app.dalnovel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevan.lanlevan.support.sytarel.views.fragments.SytaRelFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSytaRelFragmentBase extends Fragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public boolean contextInitialized;

    public HiltSytaRelFragmentBase(int i) {
        super(i);
    }

    public HiltSytaRelFragmentBase() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.hiltContext;
        // Only the Activity overload checks that a wrapper from an earlier attach belongs to this
        // same activity; checkState throws otherwise.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // This is the same guarded body as the Context overload. injected flips before the
        // component is resolved, so whichever overload runs first does the work and the other
        // skips it.
        if (!this.injected) {
            this.injected = true;
            SytaRelFragmentInjector injector = (SytaRelFragmentInjector) generatedComponent();
            // The casts still check the component and fragment types; the injector declares nothing to call.
            SytaRelFragment fragment = (SytaRelFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            SytaRelFragmentInjector injector = (SytaRelFragmentInjector) generatedComponent();
            SytaRelFragment fragment = (SytaRelFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets callers skip the lock once the manager
        // is set, and the second null test under componentLock stops two threads from each
        // building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory decides how view models are created, with the inherited factory
        // passed in as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater's context; it is separate from the
        // one stored in hiltContext.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            // Read by getContext when the host context is null, to choose between returning null
            // and returning the kept wrapper.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
