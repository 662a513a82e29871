/*
 * Fragment base that lazily builds a ContextUnwrapper component manager, wraps the host context in
 * a ComponentContextWrapper, and routes the ViewModel factory and layout inflater through this
 * fragment. Both onAttach overloads call initContext first. On the first attach they fetch
 * generatedComponent and cast it to GeneratedComponentHost and this to TargetFragment.
 * contextWrapper is built once, componentManager is guarded by componentLock, and injected makes
 * later attaches skip the lookup.
 */
package app.imageviewer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.component.ComponentContextFactory.ComponentContextWrapper;
import app.hilt.component.ContextUnwrapper;
import hiltflags.ActivityUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import hiltinternal.HiltPreconditions;
import hiltlifecycle.ViewModelFactories;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built once by initContext and kept afterwards, so a later attach to another activity fails
     * the check in onAttach(Activity).
     */
    public ComponentContextWrapper contextWrapper;

    /**
     * Set together with contextWrapper; getContext reads it to decide whether to return null
     * before attach.
     */
    public boolean contextFallbackDisabled;

    /**
     * Volatile so the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile ContextUnwrapper componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Returns the generated component that allows any injection to happen into this object.
     */
    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner one stops two threads
        // from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ContextUnwrapper(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();

        // Inject only on the first attach.
        if (!injected) {

            injected = true;
            // Throws ClassCastException if the component is not a GeneratedComponentHost, or on
            // the next line if this is not a TargetFragment.
            GeneratedComponentHost component = (GeneratedComponentHost) generatedComponent();
            TargetFragment fragment = (TargetFragment) this;

            // The component declares no members, so only the casts and a null check are done.
            component.getClass();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Passes on the first attach, when contextWrapper is null; later it requires the same
        // activity the existing wrapper holds. It runs before initContext so it compares against
        // the earlier wrapper.
        HiltPreconditions.checkState(
            contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be "
                + "retained.");

        initContext();

        // Inject only on the first attach.
        if (!injected) {

            injected = true;
            GeneratedComponentHost component = (GeneratedComponentHost) generatedComponent();
            TargetFragment fragment = (TargetFragment) this;

            // The component declares no members, so only the casts and a null check are done.
            component.getClass();

        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is not attached and fallback was not disabled, returns null instead of
        // a wrapper.
        if (super.getContext() == null && !contextFallbackDisabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the default for the helper to wrap.
        return ViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // Uses super.getContext because the overridden getContext calls initContext, which
            // would recurse while contextWrapper is still null.
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            contextFallbackDisabled = ActivityUtils.isFallbackDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views it inflates get a ComponentContextWrapper built from the
        // inflater and this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }
}
