package clubs.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.component.ComponentContextFactory.ComponentContextWrapper;
import app.hilt.component.ContextUnwrapper;
import app.hilt.context.ActivityUtils;
import app.hilt.lifecycle.ViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.media.opus.OpusUtils;

import com.lanlevan.lanlevan.clubs.fragments.ClubsBrandsFragment;

/**
 * Base for a fragment whose component is built lazily from this fragment and its wrapped context.
 */
public abstract class ClubsBrandsHiltFragment extends Fragment implements GeneratedComponentManager {
    public ComponentContextWrapper contextWrapper;
    public volatile ContextUnwrapper componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean isContextWrapperValid;

    public ClubsBrandsHiltFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before the lookup, so a repeated onAttach does not run it again.
        if (!injected) {
            injected = true;
            ClubsBrandsFragmentInjector injector = (ClubsBrandsFragmentInjector) generatedComponent();
            ClubsBrandsFragment fragment = (ClubsBrandsFragment) this;
            // The casts throw if the component or this fragment has the wrong type, and getClass()
            // throws if the component is null.
            injector.getClass();
        }
    }

    public ClubsBrandsHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.contextWrapper;
        // A wrapper made on an earlier attach must unwrap to this same activity, so attaching to a
        // different activity fails the check.
        boolean sameContext = componentContextWrapper == null || ContextUnwrapper.unwrap(componentContextWrapper) == activity;
        OpusUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ClubsBrandsFragmentInjector injector = (ClubsBrandsFragmentInjector) generatedComponent();
            ClubsBrandsFragment fragment = (ClubsBrandsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the wrapper was not built over a
        // valid one.
        if (super.getContext() == null && !isContextWrapperValid) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Built once; isContextWrapperValid records the context seen at that moment.
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            isContextWrapperValid = ActivityUtils.isValidContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock and ensures
        // only one ContextUnwrapper is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ContextUnwrapper(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater provider = super.onGetLayoutInflater(savedInstanceState);
        return provider.cloneInContext(new ComponentContextWrapper(provider, this));
    }
}
