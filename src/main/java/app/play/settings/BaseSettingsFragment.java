/*
 * Settings fragment base that hooks into Hilt: it wraps the host context in a component-aware
 * wrapper, lazily creates one component manager under a lock, and runs injection once on first
 * attach. Both onAttach overloads share ensureFragmentContext and the injected flag, so whichever
 * runs first does the work and later calls reuse it. getContext and the layout inflater both hand
 * out the wrapped context.
 */
package app.play.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.component.ComponentContextFactory;
import app.hilt.component.ContextUnwrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.media.opus.OpusUtils;
import contextfix.ActivityUtils;
import viewmodels.ViewModelFactories;

import com.eldatra.play.play_settings.views.fragments.PelraRaFragment;

public abstract class BaseSettingsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once by ensureFragmentContext and then reused for the fragment's lifetime.
     */
    public ComponentContextFactory.ComponentContextWrapper fragmentContext;
    public boolean contextReady;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ContextUnwrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run across both onAttach overloads and repeated attaches.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureFragmentContext();
        if (!injected) {
            injected = true;
            // These casts require the component to be a PelraRaComponent and this fragment to be a
            // PelraRaFragment; otherwise attach throws ClassCastException.
            PelraRaComponent settingsComponent = (PelraRaComponent) generatedComponent();
            PelraRaFragment fragment = (PelraRaFragment) this;
            // Only the presence of the component is checked; nothing else is injected
            settingsComponent.getClass();
        }
    }

    public BaseSettingsFragment() {

    }

    public BaseSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A second attach must target the same activity, since fragmentContext still wraps the
        // first one; a different activity fails this check.
        OpusUtils.checkState(fragmentContext == null || ContextUnwrapper.findActivity(fragmentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureFragmentContext();
        if (!injected) {
            injected = true;
            PelraRaComponent settingsComponent = (PelraRaComponent) generatedComponent();
            PelraRaFragment fragment = (PelraRaFragment) this;
            settingsComponent.getClass();
        }
    }

    @Override
    public final Context getContext() {
        Context superContext = super.getContext();
        // With no host context, null is returned unless contextReady was set on an earlier attach,
        // in which case the wrapper built then is still handed out.
        if (superContext == null) {
            if (!contextReady) {
                return null;
            }
        }
        ensureFragmentContext();
        return fragmentContext;
    }

    public final void ensureFragmentContext() {
        if (fragmentContext == null) {
            // Uses super.getContext rather than this.getContext, because the override calls back
            // into this method.
            fragmentContext = new ComponentContextFactory.ComponentContextWrapper(super.getContext(), this);
            contextReady = ActivityUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once a manager exists; the second check under
        // componentLock keeps two threads from each creating one.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default view model factory so view models created for this fragment go through
        // ViewModelFactories.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);

        // Cloning the inflater around a wrapper means views inflated by this fragment receive the
        // component-aware context instead of the plain one.
        return superInflater.cloneInContext(new ComponentContextFactory.ComponentContextWrapper(superInflater, this));
    }
}
