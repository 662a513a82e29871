package app.hilt3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.component.g_2;
import app.hilt.component.j_2;

import com.lanlevan.lanlevan.corrections.views.fragments.JalteRoComposeFragment;

/**
 * Hilt fragment base that wraps the context and creates its component lazily.
 */
public abstract class HiltFragmentBase extends Fragment implements e21.b_2 {
    public j_2.a_2 componentContext;
    public boolean getContextFixDisabled;
    public volatile g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int i) {
        super(i);
    }

    /**
     * Runs only once; later calls reuse the first wrapper even if the fragment context changes.
     */
    public final void ensureInjected() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new j_2.a_2(context, this);
            // Read once with the wrapper and decides whether getContext may return the wrapper
            // while detached.
            this.getContextFixDisabled = x11.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object k() {
        // Double-checked locking; componentManager is volatile so the unlocked read sees a fully
        // built object.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.k();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix flag is set, in which case the old wrapper is
        // returned.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a21.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater so inflated views see the fragment's component context.
        return inflater.cloneInContext(new j_2.a_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2.a_2 contextWrapper = this.componentContext;
        // Fails if a second attach brings a different activity than the wrapped one, as happens
        // with retained fragments.
        e21.c_2.c(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // Both onAttach overloads share this flag so injection runs once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // the casts check the component and fragment types; nothing is injected
        ComponentInjector injector = (ComponentInjector) k();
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
        ComponentInjector injector = (ComponentInjector) k();
        JalteRoComposeFragment fragment = (JalteRoComposeFragment) this;
        injector.getClass();
    }
}
