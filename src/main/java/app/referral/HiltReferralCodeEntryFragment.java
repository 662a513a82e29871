/*
 * Fragment base for ReferralCodeEntryFragment that wires it to a Hilt fragment component. Attach
 * builds one FragmentContextWrapper from the host context and, once, resolves the component and
 * checks both casts. generatedComponent lazily creates the FragmentComponentManager under
 * componentManagerLock. getContext, getDefaultViewModelProviderFactory and onGetLayoutInflater
 * then route context lookups, ViewModel creation and view inflation through that component.
 */
package app.referral;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevan.lanlevan.referral.views.fragments.ReferralCodeEntryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltReferralCodeEntryFragment extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;

    /**
     * Typed as FragmentContextWrapper, so initializeComponentContext casts the created wrapper and
     * throws ClassCastException if another wrapper type comes back.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltReferralCodeEntryFragment() {
    }

    /**
     * Passes the layout resource to Fragment so that its default view creation inflates it.
     */
    public HiltReferralCodeEntryFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is set before the lookup, so the onAttach(Activity) overload, which may also
        // run during the same attach, does not repeat it.
        if (!injected) {
            injected = true;
            // The component declares no injection method; the casts still verify both types.
            ReferralCodeEntryFragmentComponent injector = (ReferralCodeEntryFragmentComponent) generatedComponent();
            ReferralCodeEntryFragment fragment = (ReferralCodeEntryFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = componentContext;
        // A wrapper left from an earlier attach must belong to this activity; otherwise the state
        // check fails with the retained-fragment message.
        Preconditions.checkState(
                componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The component declares no injection method; the casts still verify both types.
            ReferralCodeEntryFragmentComponent injector = (ReferralCodeEntryFragmentComponent) generatedComponent();
            ReferralCodeEntryFragment fragment = (ReferralCodeEntryFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once the host context is gone, unless the host context's flag disables
        // this, in which case the cached wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Only the first call builds the wrapper and reads the flag; later calls keep both
            // even if the host context changes.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Only one thread can create the manager, and the inner null check catches a thread
            // that lost the race.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }
}
