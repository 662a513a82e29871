/*
 * Gives a fragment Hilt injection: either onAttach overload builds a component context wrapper
 * around the host context on first use and then injects, while getContext and onGetLayoutInflater
 * hand out wrapped contexts so inflated views resolve through the fragment's component. The
 * wrapper in componentManager is created at most once and then reused, and injected keeps the
 * injection step from running twice when both onAttach overloads fire.
 */
package app.inbox.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.list.EventBusFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import com.lanlevan.lanlevan.marketing_comms.fragments.UserInboxFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InboxBaseFragment extends EventBusFragment {

    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Filled when the wrapper is created; true means FragmentGetContextFix reports its fix as
     * disabled, which lets getContext return the wrapper even when the host context is gone.
     */
    public boolean contextUnavailable;
    public boolean injected = false;

    public InboxBaseFragment(final boolean leakCanary) { super(leakCanary); }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        inject();
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper cm = componentManager;
        // Reattaching is allowed only to the activity the wrapper was built for; a fragment
        // attached to a different activity fails this check instead of keeping a wrapper bound to
        // the old one.
        Preconditions.checkState(
                cm == null || FragmentComponentManager.findActivity(cm) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless contextUnavailable is true, in which case
        // the method falls through and returns the wrapper.
        if (super.getContext() == null && !contextUnavailable) {
            return null;
        }
        createComponentManager();
        return componentManager;
    }

    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before the casts, so a second onAttach call skips this block.
            injected = true;
            // the component declares no members, so only the casts and the null check are done
            com.lanlevan.lanlevan.BaseComponentHost fragmentComponent = (com.lanlevan.lanlevan.BaseComponentHost) generatedComponent();
            // Because of this cast, only UserInboxFragment instances can pass injection; another
            // subclass throws ClassCastException on its first attach.
            UserInboxFragment userInboxFragment = (UserInboxFragment) this;
            fragmentComponent.getClass();
        }
    }

    // Wraps the host context once, the first time it is needed
    public final void createComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextUnavailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper around the inflater itself, so views inflated through it see a
        // context tied to this fragment's component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
