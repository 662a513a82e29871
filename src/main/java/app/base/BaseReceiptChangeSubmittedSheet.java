/*
 * Hilt wiring for a bottom sheet dialog whose concrete class must be
 * ReceiptChangeSubmittedFragment. generatedComponent creates the FragmentComponentManager lazily
 * under componentLock, and the onAttach overloads, the inflater and the view model factory all go
 * through it. initializeComponentContext builds the context wrapper once, getContext hands it out,
 * and later attaches reuse it. The first attach sets injected and fetches the component as a
 * ReceiptChangeSubmittedEntryPoint, so that step happens once per instance.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanlevan.lanlevan.receiptdetail.views.fragments.ReceiptChangeSubmittedFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseReceiptChangeSubmittedSheet extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set together with the wrapper; when true, getContext still returns the wrapper after the
     * host context is gone.
     */
    public boolean disableGetContextFix;
    public boolean injected;
    public android.content.ContextWrapper contextWrapper;

    public BaseReceiptChangeSubmittedSheet() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public BaseReceiptChangeSubmittedSheet(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context wrapper = contextWrapper;
        // An existing wrapper must belong to the activity now being attached; a different activity
        // makes this check fail.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The cast checks the subclass; getClass() null-checks the component.
            ReceiptChangeSubmittedEntryPoint entryPoint = (ReceiptChangeSubmittedEntryPoint)this.generatedComponent();
            ReceiptChangeSubmittedFragment fragment = (ReceiptChangeSubmittedFragment)this;
            entryPoint.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ReceiptChangeSubmittedEntryPoint entryPoint = (ReceiptChangeSubmittedEntryPoint)this.generatedComponent();
            ReceiptChangeSubmittedFragment fragment = (ReceiptChangeSubmittedFragment)this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // No host context and the flag off means null, so the wrapper from an earlier attach is
        // not handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                // Second check under the lock, so only one manager is created even when two
                // threads pass the first check together.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, which lets them reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Runs its body only while the wrapper is null, so both the wrapper and the flag come from
        // the first context seen.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
