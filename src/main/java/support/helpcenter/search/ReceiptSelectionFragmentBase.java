package support.helpcenter.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e2_2;

import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterReceiptSelectionFragment;

/**
 * Injection base with its own lazily built component manager; injection runs at most once, on
 * first attach.
 */
public abstract class ReceiptSelectionFragmentBase extends androidx.fragment.app.o_2 implements e21.b_2 {
    public boolean disableGetContext;
    public boolean injected;

    public ReceiptSelectionFragmentBase() {
        this.injected = false;
    }

    public ReceiptSelectionFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        this.injected = false;
    }

    /**
     * Marked volatile so that the unlocked null check in k() sees a fully constructed manager.
     */
    public volatile b21.g_2 componentManager;
    public b21.j_2.a_2 componentContext;
    public final Object componentManagerLock = new Object();

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Set before injecting, so the other onAttach overload skips a second injection.
        if (!this.injected) {
            this.injected = true;
            ((ReceiptSelectionFragmentInjector) k()).injectReceiptSelectionFragment((HelpCenterReceiptSelectionFragment) this);
        }
    }

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the same activity that the wrapped context was built on.
        e21.c_2.c(
            componentContext == null || b21.g_2.b(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ReceiptSelectionFragmentInjector) k()).injectReceiptSelectionFragment((HelpCenterReceiptSelectionFragment) this);
        }
    }

    @Override public final Context getContext() {
        // Returns null while detached, unless disableGetContext was recorded when the context was
        // wrapped.
        if (super.getContext() == null && !disableGetContext) return null;
        ensureComponentContext();
        return componentContext;
    }

    // Wraps the host context once so injected dependencies resolve against this fragment.
    public final void ensureComponentContext() {
        if (componentContext == null) {
            this.componentContext = new b21.j_2.a_2(super.getContext(), this);
            this.disableGetContext = x11.a_2.a(super.getContext());
        }
    }

    @Override public final e2_2.b_2 getDefaultViewModelProviderFactory() {
        // View models get the factory from a21.a_2.b, built from this fragment and the default
        // factory.
        return a21.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager lazily with double-checked locking.
    @Override public final Object k() {
        if (componentManager == null)
            synchronized (componentManagerLock) {
                // The second check stops two threads that both saw null from creating separate
                // managers.
                if (componentManager == null) {
                    componentManager = new b21.g_2(this);
                }
            }
        return componentManager.k();
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new b21.j_2.a_2(layoutInflater, this));
    }
}
