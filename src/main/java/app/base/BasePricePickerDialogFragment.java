/*
 * Hilt wiring for a dialog fragment whose concrete class must be PricePickerDialogFragment.
 * generatedComponent builds the FragmentComponentManager lazily under componentLock, and both
 * onAttach overloads, the layout inflater and the view model factory draw on it.
 * initializeComponentContext makes the context wrapper once; getContext returns it, and later
 * attaches reuse it. The first attach sets injected and fetches the component as a
 * BrandDetailFetchBlock, so that step runs only once per instance.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevan.lanlevan.receiptdetail.views.fragments.PricePickerDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BasePricePickerDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that sees it non-null in the unlocked check of generatedComponent also
     * sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean disableGetContextFix;
    public boolean injected;
    public android.content.ContextWrapper contextWrapper;

    public BasePricePickerDialogFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public BasePricePickerDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context wrapper = contextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity; attaching to a
        // different activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The cast checks the subclass; getClass() null-checks the component.
            BrandDetailFetchBlock entryPoint = (BrandDetailFetchBlock)this.generatedComponent();
            PricePickerDialogFragment fragment = (PricePickerDialogFragment)this;
            entryPoint.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            BrandDetailFetchBlock entryPoint = (BrandDetailFetchBlock)this.generatedComponent();
            PricePickerDialogFragment fragment = (PricePickerDialogFragment)this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag off, null is returned rather than the wrapper kept
        // from an earlier attach.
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
                // Checked again under the lock so threads racing past the first check still create
                // only one manager.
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
        // The clone wraps the inflater's own context with this fragment, so views it inflates see
        // the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Built only once, from the context at the first call; the flag is read at the same time
        // and never refreshed.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
