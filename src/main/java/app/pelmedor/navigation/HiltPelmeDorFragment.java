/*
 * Fragment base that gives Hilt a per-fragment component, wraps the host context so lookups reach
 * it, and injects the fragment as a PelmeDorFragment on its first attach. Both onAttach overloads
 * share the injected flag, so injection runs once. The context wrapper is built lazily and reused
 * by getContext, while the layout inflater gets its own wrapper over the inflater's context.
 */
package app.pelmedor.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.lanlevan.lanlevan.pelmedor.fragments.PelmeDorFragment;

public abstract class HiltPelmeDorFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a manager fully built by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the first creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Read once from the base context when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean disableGetContext;
    public boolean injected = false;
    public ContextWrapper contextWrapper;

    public HiltPelmeDorFragment() {
        super();
    }

    public HiltPelmeDorFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            // Set before injecting, so a second attach does not inject again; the cast fails
            // unless this object is a PelmeDorFragment.
            this.injected = true;
            ((PelmeDorFragmentInjector) this.generatedComponent()).inject((PelmeDorFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A fragment reattached to a different activity would reuse a wrapper built over the old
        // one, so that case fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PelmeDorFragmentInjector) this.generatedComponent()).inject((PelmeDorFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once detached, unless the fix is disabled, rather than handing out the
        // existing wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock after creation, and the locked
        // re-check stops two threads from building separate managers.
        if (this.componentManager == null) {
            Object object;
            object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt-aware wrapper rather than the plain inflater context.
        ContextWrapper wrapped = FragmentComponentManager.createContextWrapper(delegate, this);
        return delegate.cloneInContext(wrapped);
    }
}
