/*
 * ViewPagerFragment base that gives ReferralViewPagerFragment a component context and injects it
 * through ReferralViewPagerComponent. Attach creates the context wrapper once and calls inject,
 * which runs the component's inject method a single time. getContext and onGetLayoutInflater
 * expose wrappers bound to this fragment.
 */
package app.referral;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragment.ViewPagerFragment;

import com.lanlevan.lanlevan.referral.views.fragments.ReferralViewPagerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltReferralViewPagerFragment extends ViewPagerFragment {
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public boolean injected = false;

    /**
     * Forwards the flag to ViewPagerFragment unchanged.
     */
    public HiltReferralViewPagerFragment(Boolean flag) {
        super(flag);
    }

    public HiltReferralViewPagerFragment() {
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
        // Requires any wrapper from an earlier attach to resolve to this same activity.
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
        // Null when there is no host context, unless the host's flag disables the fix; otherwise
        // the cached wrapper.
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
        // Marked injected first, so repeated attaches skip it; the casts throw ClassCastException
        // unless the component implements ReferralViewPagerComponent and this is a
        // ReferralViewPagerFragment.
        if(!injected) {
            injected = true;
            final Object injector = generatedComponent();
            ((ReferralViewPagerComponent) injector).inject((ReferralViewPagerFragment) this);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context afresh; componentContext is not reused here.
        return base.cloneInContext(
                FragmentComponentManager.createContextWrapper(base, this));
    }
}
