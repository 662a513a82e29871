/*
 * Abstract Fragment base that gives a HelpCenterViewArticleFragment the Hilt attach sequence
 * without injecting any members. On the first onAttach, either overload builds the wrapped
 * componentContext and fetches the component from generatedComponent(), whose manager is created
 * lazily under componentManagerLock. The injection step amounts to casts to ViewArticleInjector
 * and HelpCenterViewArticleFragment plus a null check. getContext(), onGetLayoutInflater() and
 * getDefaultViewModelProviderFactory() route context, inflation and view model creation through
 * Hilt's wrappers.
 */
package support.helpcenter.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevan.lanlevan.support.helpcenter.views.fragments.HelpCenterViewArticleFragment;

public abstract class ViewArticleFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Taken from FragmentGetContextFix with the wrapper; while false, getContext() returns null
     * when the host context is null.
     */
    public boolean disableGetContext;
    /**
     * Keeps the cast-and-check step to the first onAttach call.
     */
    public boolean injected;

    public ViewArticleFragmentBase() {
        // Starts uninjected; the first attach runs the check.
        this.injected = false;
    }

    public ViewArticleFragmentBase(int contentLayoutId) {
        // Passes the layout resource id on to Fragment(int), which inflates it as the default
        // view.
        super(contentLayoutId);
        this.injected = false;
    }

    /**
     * Marked volatile so that the unlocked null check in generatedComponent() sees a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Built once by ensureComponentContext(); onAttach(Activity) compares its activity to the
     * attaching one.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Final, so all threads lock the same object when creating componentManager.
     */
    public final Object componentManagerLock = new Object();

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            // Set before the checks, so a failing cast is not retried on a later attach.
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            ViewArticleInjector injector = (ViewArticleInjector) generatedComponent();
            // A ClassCastException here means the subclass is not a HelpCenterViewArticleFragment.
            HelpCenterViewArticleFragment fragment = (HelpCenterViewArticleFragment) this;
            // Throws NullPointerException if generatedComponent() returned null.
            injector.getClass();
        }
    }

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once wrapped, the fragment may only attach to the activity its wrapper leads to;
        // otherwise checkState throws.
        dagger.hilt.internal.Preconditions.checkState(
            componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // As in the Context overload, the component must implement ViewArticleInjector, or
            // this cast throws ClassCastException.
            ViewArticleInjector injector = (ViewArticleInjector) generatedComponent();
            HelpCenterViewArticleFragment fragment = (HelpCenterViewArticleFragment) this;
            injector.getClass();
        }
    }

    @Override public final Context getContext() {
        // A detached fragment returns null unless the flag was set true when the wrapper was
        // built.
        if (super.getContext() == null && !disableGetContext) return null;
        ensureComponentContext();
        return componentContext;
    }

    // Wraps the host context once so injected dependencies resolve against this fragment.
    public final void ensureComponentContext() {
        if (componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context when the wrapper is built and left unchanged
            // afterwards.
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models get Hilt's fragment factory, built from this fragment and the default
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager lazily with double-checked locking.
    @Override public final Object generatedComponent() {
        // The unlocked test avoids locking once the manager exists; the locked re-test stops two
        // racing threads from each creating one.
        if (componentManager == null)
            synchronized (componentManagerLock) {
                if (componentManager == null)
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
        // All callers receive the component of this single manager.
        return componentManager.generatedComponent();
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Hands out a cloned inflater bound to a context wrapped for this fragment.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
