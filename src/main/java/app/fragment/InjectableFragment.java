package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.component.ComponentContextFactory;
import app.hilt.component.ContextUnwrapper;
import app.hilt.flags.ActivityUtils;
import app.list.AppBarFragment;
import app.media.opus.OpusUtils;

/**
 * Fragment that wraps its context for Hilt and injects itself once, on attach.
 */
public abstract class InjectableFragment extends AppBarFragment {
    public ComponentContextFactory.ComponentContextWrapper hiltContext;
    public boolean hasDefaultContext;
    public boolean injected = false;

    public InjectableFragment(boolean firstOption, boolean secondOption, boolean thirdOption, boolean fourthOption) {
        super(firstOption, secondOption, thirdOption, fourthOption);
    }

    /**
     * Returns null before attach unless the context fix is disabled. Otherwise the context is
     * wrapped lazily on first use.
     */
    public Context getContext() {
        if (super.getContext() == null && !this.hasDefaultContext) {
            return null;
        }
        ensureContext();
        return this.hiltContext;
    }

    /**
     * The injected flag makes this run at most once, even though onAttach may be called more than
     * once.
     */
    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InjectCallback) generatedComponent()).inject((QueuingFragment) this);
        }
    }

    /**
     * Re-attaching to a different activity fails the state check, because the cached wrapper is
     * bound to the first activity.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextFactory.ComponentContextWrapper contextWrapper = this.hiltContext;
        boolean sameActivity = contextWrapper == null || ContextUnwrapper.findActivity(contextWrapper) == activity;
        OpusUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    /**
     * The inflater is cloned so that inflated views get a Hilt-wrapped context.
     */
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextFactory.ComponentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Creates the wrapper only once. The context-fix flag is read from the raw context at that
     * same moment.
     */
    public final void ensureContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new ComponentContextFactory.ComponentContextWrapper(super.getContext(), this);
            this.hasDefaultContext = ActivityUtils.isContextFixDisabled(super.getContext());
        }
    }
}
