/*
 * Abstract AppBarFragment base that runs the Hilt attach sequence for a
 * HelpCenterSearchArticleListFragment. Either onAttach overload first builds the wrapped
 * componentContext, then inject() hands the fragment once to the component from
 * generatedComponent(). Unlike the sibling bases, the component is cast to the FragmentInjector
 * declared in this package. getContext() and onGetLayoutInflater() return or use the wrapped
 * context rather than the host's, and the injected flag keeps injection to one call.
 */
package support.helpcenter.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import app.list.AppBarFragment;

public abstract class InjectableFragmentBase extends AppBarFragment {
    /**
     * Fixed when the wrapper is built; decides whether getContext() may still return the wrapper
     * once the host context is gone.
     */
    public boolean disableGetContext;
    /**
     * Starts false and flips to true on the first inject(), so the second onAttach overload does
     * nothing more.
     */
    public boolean injected;
    /**
     * Created once by ensureComponentContext(); onAttach(Activity) uses it to catch a re-attach to
     * another activity.
     */
    public ContextWrapper componentContext;

    public InjectableFragmentBase(boolean topLevel, boolean showToolbarDivider, boolean useBaseView, boolean wrapInNestedCoordinatorLayout) {
        super(topLevel, showToolbarDivider, useBaseView, wrapInNestedCoordinatorLayout);
        injected = false;
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // After the first attach, the wrapped context must lead back to this same activity, or
        // checkState throws.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentContext();
        inject();
    }

    @Override public final Context getContext() {
        // A detached fragment returns null here unless the flag was set true when the wrapper was
        // built.
        if (super.getContext() == null && !disableGetContext) return null;
        ensureComponentContext();
        return componentContext;
    }

    @Override public final void inject() {
        if (!injected) {
            // Flag first, then the call: a throwing or re-entrant injection is never retried, and
            // this must be a HelpCenterSearchArticleListFragment for the cast to succeed.
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((HelpCenterSearchArticleListFragment) this);
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a cloned inflater whose context is wrapped for this fragment, not
        // the parent's plain context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Wraps the host context once so injected dependencies resolve against this fragment.
    public final void ensureComponentContext() {
        if (componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both this flag and the wrapper come from the same host context and stay as they are
            // afterwards.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
