/*
 * Extends BaseBottomSheetFragment with its own Hilt context wrapper and injection flag, kept in
 * fields prefixed with dialog. Each attach callback first creates the wrapped context and then
 * injects. getContext and the layout inflater return that wrapper so component lookups go through
 * this fragment. Injection only fetches and casts the component, so its effect is the cast check
 * and a null check.
 */
package app.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.events4.UiEvent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogFragment extends BaseBottomSheetFragment {

    public ContextWrapper dialogComponentContext;

    /**
     * Stores whether the fix flag was disabled; if true, getContext keeps returning the wrapper
     * after detach.
     */
    public boolean dialogComponentContextReady;
    public boolean dialogInjected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initDialogComponentContext();
        inject();
    }

    public HiltDialogFragment(final boolean b, final UiEvent uiEvent) {
        super(b, uiEvent);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if a wrapper already exists for a different activity, since the wrapper is never
        // rebuilt.
        Preconditions.checkState(this.dialogComponentContext == null || FragmentComponentManager.findActivity(this.dialogComponentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initDialogComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no framework context and the ready flag false, there is nothing to wrap, so null is
        // returned.
        if (super.getContext() == null && !this.dialogComponentContextReady) {
            return null;
        }
        initDialogComponentContext();
        return this.dialogComponentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get a context that routes lookups through this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initDialogComponentContext() {
        if (this.dialogComponentContext == null) {
            // Reads super.getContext() because the getContext override calls back into this
            // method.
            this.dialogComponentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.dialogComponentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        // Both onAttach overloads end here; the flag means only the first call fetches the
        // component.
        if (!this.dialogInjected) {
            this.dialogInjected = true;
            // the list sheets have no injected fields, so only the cast and the null check are done
            final com.lanlevan.lanlevan.BaseComponentHost component = (com.lanlevan.lanlevan.BaseComponentHost) generatedComponent();
            component.getClass();
        }
    }
}
