/*
 * Bottom-sheet fragment base that swaps its context for a Hilt wrapper and injects itself on
 * attach. Both onAttach overloads create the wrapper through ensureComponentManager before calling
 * inject, and getContext and the layout inflater hand out that wrapper instead of the host
 * context.
 */
package app.redemption2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.events4.UiEvent;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import app.list.BaseBottomSheetFragment;

import com.lanlevan.lanlevan.rewards.ui.successfulredemption.views.SuccessfulRedemptionFragment;

public abstract class BaseRedemptionFragment extends BaseBottomSheetFragment {
    public ContextWrapper componentManager3;
    public boolean contextReady;
    public boolean injected8 = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must come from this same activity, or checkState throws; a fragment
        // reattached to a new host would otherwise keep the old context.
        ContextWrapper contextWrapper = componentManager3;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    public BaseRedemptionFragment(boolean flag, UiEvent event) {
        super(flag, event);
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and contextReady is false; with
        // contextReady true, the wrapper is returned even without a host.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager3;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper makes views inflated by this fragment resolve
        // against the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // The flag limits injection to once per instance, though both onAttach overloads call this
        // method.
        if (!injected8) {
            injected8 = true;
            ((RedemptionFragmentInjector) generatedComponent()).injectSuccessfulRedemptionFragment((SuccessfulRedemptionFragment) this);
        }
    }

    public final void ensureComponentManager() {
        // Creates the wrapper once and reuses it afterwards.
        if (componentManager3 == null) {
            Context context = super.getContext();
            componentManager3 = FragmentComponentManager.createContextWrapper(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
