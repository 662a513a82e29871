/*
 * Abstract Fragment base that prepares a HelpCenterReceiptSelectionFragment for Hilt injection and
 * serves as its own GeneratedComponentManager. On the first onAttach, either overload builds the
 * wrapped componentContext, then gets the component from generatedComponent(), whose manager is
 * created lazily under componentManagerLock, and passes the fragment to it once through
 * com.lanlevan.lanlevan.FragmentInjector. getContext(), onGetLayoutInflater() and
 * getDefaultViewModelProviderFactory() then route context, inflation and view model creation
 * through Hilt's wrappers. The injected flag, componentContext and componentManager are the shared
 * state that keep each step to a single run.
 */
package support.helpcenter.search;

import com.lanlevan.lanlevan.FragmentInjector;
import support.repository.SupportRepository;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterReceiptSelectionFragment;

public abstract class ReceiptSelectionFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {
    /**
     * Taken from FragmentGetContextFix alongside the wrapper; decides whether getContext() may
     * return the wrapper after the host context is gone.
     */
    public boolean disableGetContext;
    /**
     * Checked and set in both onAttach overloads so the injector is called at most once.
     */
    public boolean injected;
    /** Set by FragmentInjector (the fragment component); no other class declares it. */
    public SupportRepository supportRepository;

    public ReceiptSelectionFragmentBase() {
        // Injection has not run yet; the first onAttach performs it.
        this.injected = false;
    }

    public ReceiptSelectionFragmentBase(int contentLayoutId) {
        // Fragment(int) inflates this layout resource as the default view in onCreateView.
        super(contentLayoutId);
        this.injected = false;
    }

    /**
     * Marked volatile so that the unlocked null check in generatedComponent() sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Wrapper made once by ensureComponentContext(); its activity is what onAttach(Activity)
     * checks against.
     */
    public ContextWrapper componentContext;
    /**
     * Final, so every thread synchronizes on the same monitor when creating componentManager.
     */
    public final Object componentManagerLock = new Object();

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            // Set first, so a repeated attach or a throwing injector causes no second injection;
            // the casts need the component to implement com.lanlevan.lanlevan.FragmentInjector and
            // this object to be a HelpCenterReceiptSelectionFragment.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectHelpCenterReceiptSelectionFragment((HelpCenterReceiptSelectionFragment) this);
        }
    }

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment already wrapped for one activity may not attach to another; checkState throws
        // with the message below.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        if (!this.injected) {
            // Same single-injection guard as the Context overload, reached only after the activity
            // check passes.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectHelpCenterReceiptSelectionFragment((HelpCenterReceiptSelectionFragment) this);
        }
    }

    @Override public final Context getContext() {
        // Until a wrapper is built the flag is false, so a detached fragment returns null here.
        if (super.getContext() == null && !disableGetContext) return null;
        ensureComponentContext();
        return componentContext;
    }

    // Wraps the host context once so injected dependencies resolve against this fragment.
    public final void ensureComponentContext() {
        if (componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read at the same moment the wrapper is built and never refreshed afterwards.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models get Hilt's fragment factory, built from this fragment and the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager lazily with double-checked locking.
    @Override public final Object generatedComponent() {
        // The first null test skips locking once the manager exists; the second, under the lock,
        // stops two threads that both saw null from each creating a manager.
        if (componentManager == null)
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        // Every caller goes through the one manager, so all receive the component it provides.
        return componentManager.generatedComponent();
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get a context wrapped for it, via a clone of the
        // parent inflater.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
