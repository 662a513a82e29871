/*
 * Base fragment that gives FetchPlayVideoFragment a component-backed context and a one-time
 * component check. On attach it builds a context wrapper from the base context, then fetches the
 * generated component once and casts it. getContext and the layout inflater both expose that
 * wrapper instead of the plain context. The component manager is created lazily behind a lock and
 * is shared by every later call.
 */
package app.videoads.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.common.util.ActivityUtils;
import app.hilt.component.ComponentContextFactory;
import app.hilt.component.ContextUnwrapper;
import app.hilt.viewmodel.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import app.media.opus.OpusUtils;

import com.lanlevan.lanlevan.videoads.views.fragments.FetchPlayVideoFragment;

public abstract class HiltFetchPlayVideoFragment extends Fragment implements GeneratedComponentManager {

    public volatile ContextUnwrapper componentManager;

    public final Object componentLock = new Object();

    public ComponentContextFactory.ComponentContextWrapper componentContext;

    /**
     * Holds ActivityUtils.hasActivity for the base context, taken when the wrapper is built;
     * getContext uses it to decide whether to return null.
     */
    public boolean injected;

    /**
     * Keeps the component check to one run even if both onAttach overloads fire.
     */
    public boolean injectionDone = false;


    public HiltFetchPlayVideoFragment() {
        super();
    }

    public HiltFetchPlayVideoFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextFactory.ComponentContextWrapper componentContext = this.componentContext;
        // An earlier wrapper must unwrap to this same activity; attaching again to a different
        // activity fails the check with the message below.
        OpusUtils.checkState(componentContext == null
                || ContextUnwrapper.unwrap(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // The entry point has nothing to inject; only the types are checked.
            HiltFetchPlayEntryPoint entryPoint = (HiltFetchPlayEntryPoint) generatedComponent();
            FetchPlayVideoFragment fragment = (FetchPlayVideoFragment) this;
            // Calling getClass makes a null component fail at once. The casts above fail if the
            // component or this fragment is of another type.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // The entry point has nothing to inject; only the types are checked.
            HiltFetchPlayEntryPoint entryPoint = (HiltFetchPlayEntryPoint) generatedComponent();
            FetchPlayVideoFragment fragment = (FetchPlayVideoFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and injected false, this returns null. Once injected is true, the
        // wrapper is returned even without a base context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to HiltViewModelFactory, whose result becomes this fragment's
        // default factory.
        return HiltViewModelFactory.createHiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // The wrapper is built only once; later calls, including those after reattaching, reuse
        // the first wrapper and injected value.
        if (this.componentContext == null) {
                    this.componentContext = new ComponentContextFactory.ComponentContextWrapper(super.getContext(), this);
                    this.injected = ActivityUtils.hasActivity(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager exactly once.
        if (this.componentManager == null) {
                        synchronized (this.componentLock) {
                            // The second check inside the lock stops two threads that both saw
                            // null from creating two managers; volatile makes the stored manager
                            // visible to callers that skip the lock.
                            if (this.componentManager == null) {
                                this.componentManager = new ContextUnwrapper(this);
                            }
                        }
                    }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the component wrapper as their context.
        return inflater.cloneInContext(new ComponentContextFactory.ComponentContextWrapper(inflater, this));
    }
}
