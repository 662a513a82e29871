package app.pelmedor.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.component.g_2;
import app.hilt.component.j_2;

import com.lanlevan.lanlevan.pelmedor.fragments.PelmeDorFragment;

/**
 * The context wrapper and the component are created lazily, and injection runs at most once per
 * fragment instance.
 */
public abstract class HiltPelmeDorFragment extends Fragment implements e21.b_2 {
    /**
     * Volatile so the unlocked null check in k() sees a manager fully built by another thread.
     */
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    public boolean injected = false;
    public j_2.a_2 contextWrapper;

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
        // Both onAttach overloads can run, so this flag keeps inject from running twice.
        if (!this.injected) {
            this.injected = true;
            ((PelmeDorFragmentInjector) this.k()).inject((PelmeDorFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2.a_2 wrapper = this.contextWrapper;
        // A second attach must reuse the same activity; a different one means a retained fragment
        // and fails this check.
        e21.c_2.c(
                wrapper == null || g_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PelmeDorFragmentInjector) this.k()).inject((PelmeDorFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and disableGetContext is false;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is created once, and disableGetContext is fixed at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new j_2.a_2(super.getContext(), this);
            this.disableGetContext = x11.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object k() {
        if (this.componentManager == null) {
            Object object;
            object = this.componentLock;
            synchronized (object) {
                // Checked again under the lock so two threads cannot each create a manager.
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.k();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a21.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater delegate = super.onGetLayoutInflater(savedInstanceState);
        j_2.a_2 wrapped = new j_2.a_2(delegate, this);
        // The inflater is cloned with the wrapper so inflated views receive the wrapped context.
        return delegate.cloneInContext(wrapped);
    }
}
