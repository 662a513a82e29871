/*
 * Base fragment that gives VideoAdsFragment a Hilt component context and a one-time component
 * check. On attach it creates the Hilt context wrapper, then fetches the generated component once
 * and casts it. getContext and the layout inflater both expose that wrapper instead of the plain
 * context. A FragmentComponentManager is created lazily under a lock, and every generatedComponent
 * call goes through it.
 */
package app.videoads.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.lanlevan.lanlevan.videoads.views.fragments.VideoAdsFragment;

public abstract class HiltVideoAdsFragment extends Fragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The wrapper returned by getContext; it stays null until the first ensureComponentContext
     * call.
     */
    public android.content.ContextWrapper componentContext;

    public boolean injected;

    /**
     * Keeps the component check to one run even if both onAttach overloads fire.
     */
    public boolean injectionDone = false;


    public HiltVideoAdsFragment() {
        super();
    }

    public HiltVideoAdsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // Preconditions.checkState throws IllegalStateException when an earlier wrapper's activity
        // is not this activity, so a fragment cannot move to a new activity with a stale wrapper.
        Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // The entry point has nothing to inject; only the types are checked.
            HiltVideoAdsEntryPoint entryPoint = (HiltVideoAdsEntryPoint) generatedComponent();
            VideoAdsFragment fragment = (VideoAdsFragment) this;
            // Calling getClass makes a null component fail at once. The casts above throw
            // ClassCastException if the component or this fragment is of another type.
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
            HiltVideoAdsEntryPoint entryPoint = (HiltVideoAdsEntryPoint) generatedComponent();
            VideoAdsFragment fragment = (VideoAdsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // When the get-context fix is disabled (injected true), the wrapper is returned even after
        // detach. Otherwise a missing base context gives null, as a plain fragment would.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models requested through this
        // fragment's default factory go through Hilt first.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is created once. The injected flag captures Hilt's get-context fix flag for
     * the base context at that time.
     */
    public final void ensureComponentContext() {
        if (this.componentContext == null) {
                    this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
                                this.componentManager = new FragmentComponentManager(this);
                            }
                        }
                    }
        // Each call delegates to the single manager, so repeated calls share whatever component it
        // holds.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get the Hilt wrapper, built from the inflater, as
        // their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
