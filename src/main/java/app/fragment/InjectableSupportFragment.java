package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.hilt.component.ComponentContextFactory;
import app.hilt.component.ContextUnwrapper;
import app.hilt.flags.ActivityUtils;
import app.media.opus.OpusUtils;

/**
 * Repeats InjectableFragment's context wrapping and one-time injection, using separate fields.
 * Injection goes through ViewPagerInjector, so every instance must be a ViewPagerFragment.
 */
public abstract class InjectableSupportFragment extends QueuingFragment {
    public ComponentContextFactory.ComponentContextWrapper hiltContext2;
    public boolean hasDefaultContext2;
    public boolean injected5 = false;

    /**
     * Returns null before attach unless the context fix is disabled.
     */
    public Context getContext() {
        if (super.getContext() == null && !this.hasDefaultContext2) {
            return null;
        }
        ensureContext2();
        return this.hiltContext2;
    }

    /**
     * Casting to ViewPagerFragment fails if a subclass is not a ViewPagerFragment.
     */
    @Override
    public void inject() {
        if (!this.injected5) {
            this.injected5 = true;
            ((ViewPagerInjector) generatedComponent()).inject((ViewPagerFragment) this);
        }
    }

    /**
     * Attaching again to a different activity fails the state check.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextFactory.ComponentContextWrapper contextWrapper = this.hiltContext2;
        boolean sameActivity = contextWrapper == null || ContextUnwrapper.findActivity(contextWrapper) == activity;
        OpusUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext2();
        inject();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext2();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextFactory.ComponentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Builds the wrapper once. The flag is taken from the raw context.
     */
    public final void ensureContext2() {
        if (this.hiltContext2 == null) {
            this.hiltContext2 = new ComponentContextFactory.ComponentContextWrapper(super.getContext(), this);
            this.hasDefaultContext2 = ActivityUtils.isContextFixDisabled(super.getContext());
        }
    }

    public InjectableSupportFragment() {
    }

    public InjectableSupportFragment(Boolean firstOption) {
        super(firstOption);
    }
}
