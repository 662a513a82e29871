/*
 * List-fragment base that wraps the attaching context in a Hilt fragment component context and
 * injects the fragment once. Both onAttach overloads build the wrapper through
 * initializeComponentContext and then call inject. getContext hands out that cached wrapper, and
 * onGetLayoutInflater gives inflated views a fresh wrapper around the inflater. componentContext,
 * disableGetContextFix and injected are the shared state, and these methods set each of them at
 * most once.
 */
package app.referral;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.list.BasicListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltCustomFragmentBase extends BasicListFragment {
    /**
     * Created from the host context on first need, then reused; getContext returns it instead of
     * the raw context.
     */
    public ContextWrapper componentContext;

    /**
     * Set before injection runs, so a second onAttach pass skips it.
     */
    public boolean injected;

    public boolean disableGetContextFix;

    public HiltCustomFragmentBase(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag,
            boolean fifthFlag, boolean sixthFlag, int number, boolean seventhFlag) {
        super(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, number, seventhFlag);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContextWrapper = componentContext;
        // If a wrapper exists from an earlier attach, its activity must be this activity,
        // otherwise the state check fails.
        Preconditions.checkState(
                componentContextWrapper == null
                        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // With no host context the result defaults to null; when the flag read from the host
        // context disables the fix, the wrapper cached from an earlier attach is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if(!injected) {
            // The flag is raised before the component call, and the casts throw ClassCastException
            // unless the component is a FragmentInjector and this is a MyReferralsTabFragment.
            injected = true;
            final Object injector = generatedComponent();
            ((FragmentInjector) injector).inject((MyReferralsTabFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return base.cloneInContext(
                FragmentComponentManager.createContextWrapper(base, this));
    }
}
