/*
 * Adds Hilt context wrapping and one-time injection on top of a video fragment. Both onAttach
 * overloads build the wrapped context first, then call inject, which the injected flag limits to
 * one run. getContext and onGetLayoutInflater expose the wrapper so lookups from the fragment and
 * its views reach the component.
 */
package coldstart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.list.BaseVideoFragment;
import app.list.FetchVideoPlayerOptions;
import app.list.FetchVideoViewOptions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base fragment for coldstart that integrates with Hilt dependency injection.
 * Extends BaseVideoFragment to add injection capabilities.
 */
public abstract class HiltBaseFragment extends BaseVideoFragment {

    /**
     * Created on first attach through FragmentComponentManager and kept afterward.
     */
    public ContextWrapper fragmentContext;
    public boolean contextReady;
    /**
     * Guards inject so repeated attaches do not run it again.
     */
    public boolean injected;

    public HiltBaseFragment(
            FetchVideoViewOptions viewOptions,
            FetchVideoPlayerOptions playerOptions,
            boolean shouldAutoPlay) {
        super(viewOptions, playerOptions, shouldAutoPlay);
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The casts require a GeneratedComponent and a ColdStartVideoFragment; any other
            // subclass throws ClassCastException on attach.
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            ColdStartVideoFragment fragment = (ColdStartVideoFragment) this;
            // Only the presence of the component is checked; nothing else is injected
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureFragmentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, since fragmentContext still wraps the
        // first one.
        Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureFragmentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        Context baseContext = super.getContext();
        // Without a host context, null is returned unless contextReady is set; then the wrapper
        // from the earlier attach is still returned.
        if (baseContext == null && !contextReady) {
            return null;
        }
        ensureFragmentContext();
        return fragmentContext;
    }

    public final void ensureFragmentContext() {
        if (fragmentContext == null) {
            Context context = super.getContext();
            // Wraps super.getContext, because the getContext override calls this method and would
            // recurse.
            fragmentContext = FragmentComponentManager.createContextWrapper(context, this);
            // contextReady is true when the getContext fix flag is disabled, which keeps
            // getContext returning the wrapper after the host context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the component-aware wrapper around the inflater's
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
