/*
 * Fragment base that lazily builds a component, wraps the host context in a component-aware
 * wrapper and runs injection once on attach. Either onAttach overload sets up the context wrapper
 * and then injects. Afterwards getContext, the layout inflater and the view model factory all hand
 * that wrapper or component-backed objects to the framework. The component holder, context wrapper
 * and injected flag are each created or set at most once per instance.
 */
package obbevio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.m_2;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ViewModelFactories;

import app.hilt.component.ComponentContextFactory;
import app.hilt.component.ContextUnwrapper;

import app.media.opus.OpusUtils;

import com.eldatra.scan.feature.api.fragments.ObbeVioFragment;

import utils.ActivityUtils;

/**
 * Base class of {@link ObbeVioFragment} that creates its component, wraps its context and
 * runs injection when the fragment is attached.
 */
public abstract class BaseHiltFragment extends m_2 implements e21.b_2 {

    /**
     * Volatile so that the double-checked creation in k() publishes a fully built holder to other
     * threads; componentLock guards that creation.
     */
    public volatile ContextUnwrapper componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;
    public ComponentContextFactory.ComponentContextWrapper contextWrapper;
    /**
     * Records whether the framework context was ready when the wrapper was made; getContext
     * returns null only while the framework context is null and this flag is false.
     */
    public boolean contextReady;

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when there is no wrapper yet, or when the existing wrapper
        // unwraps to this same activity; attaching to a different activity fails the check.
        OpusUtils.checkState(
                contextWrapper == null
                        || ContextUnwrapper.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    @Nullable
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object k() {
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
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new ComponentContextFactory.ComponentContextWrapper(inflater, this));
    }

    private void inject() {
        // The flag is set before the component is fetched, so a later call from the other onAttach
        // overload does not inject again.
        if (!injected) {
            injected = true;
            // The component must be a FragmentInjector and this fragment a ObbeVioFragment.
            FragmentInjector injector = (FragmentInjector) this.k();
            ObbeVioFragment fragment = (ObbeVioFragment) this;
            injector.getClass();
        }
    }

    public final void initContext() {
        // Only the first call builds the wrapper and samples readiness; later calls keep the
        // original wrapper, which the attach check compares against.
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextFactory.ComponentContextWrapper(super.getContext(), this);
            contextReady = ActivityUtils.isContextReady(super.getContext());
        }
    }
}
