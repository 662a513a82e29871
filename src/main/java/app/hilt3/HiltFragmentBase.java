/*
 * Fragment base that supplies a Hilt fragment component. generatedComponent creates the
 * FragmentComponentManager lazily with double-checked locking. ensureInjected wraps the host
 * context once, so getContext and onGetLayoutInflater hand out the component-aware context. Both
 * onAttach overloads build that wrapper first, then run a one-time step guarded by the injected
 * flag. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package app.hilt3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import com.lanlevan.lanlevan.corrections.views.fragments.JalteRoComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Null until the first ensureInjected; after that it is kept for the life of this fragment.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Read from the unwrapped context at the moment the wrapper is created.
     */
    public boolean getContextFixDisabled;
    /**
     * Volatile so that the double-checked creation in generatedComponent gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the step in both onAttach overloads to a single run per fragment.
     */
    public boolean injected = false;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void ensureInjected() {
        // Only the first call wraps. Later calls keep the old wrapper even after a new attach,
        // which is why onAttach(Activity) checks that the activity matches.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips the lock once the manager exists; the second stops two
        // threads from each creating one.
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
    public final Context getContext() {
        // While detached, super returns null, and unless the fix is disabled this returns null
        // rather than the wrapper. With the fix disabled it falls through and returns the wrapper.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone lets views inflated by this fragment see the component context instead of the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // A first attach, with no wrapper yet, always passes. A later attach to a different
        // activity fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // The flag makes the step run only once, even if both overloads are called.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // the casts check the component and fragment types; nothing is injected
        com.lanlevan.lanlevan.BaseComponentHost injector = (com.lanlevan.lanlevan.BaseComponentHost) generatedComponent();
        // Throws ClassCastException for any subclass other than JalteRoComposeFragment.
        JalteRoComposeFragment fragment = (JalteRoComposeFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // the casts check the component and fragment types; nothing is injected
        com.lanlevan.lanlevan.BaseComponentHost injector = (com.lanlevan.lanlevan.BaseComponentHost) generatedComponent();
        JalteRoComposeFragment fragment = (JalteRoComposeFragment) this;
        injector.getClass();
    }
}
