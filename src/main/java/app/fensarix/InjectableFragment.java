/*
 * Fragment base that connects a Hilt component to the fragment. It lazily creates one
 * FragmentComponentManager and wraps the host context so lookups go through that component. Both
 * onAttach overloads follow the same steps: build the context wrapper, then, on the first call
 * only, fetch the generated component and cast it to FensaRixFragmentInjector. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the view-model factory is routed through
 * Hilt's fragment factory. The injected flag and contextWrapper persist across calls, so later
 * attaches reuse them.
 */
package app.fensarix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevan.lanlevan.rewards.ui.fensarix.views.FensaRixFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * This is volatile so that the unlocked null check in generatedComponent sees a manager that
     * another thread has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled. When true, getContext
     * returns the wrapper even if the fragment has no host context.
     */
    public boolean hasBaseContext;
    public boolean injected;

    public InjectableFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * The wrapper is created only once. Later calls keep the first wrapper even if the base
     * context changes, which the Activity overload of onAttach checks for.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag makes the component lookup and cast happen only once, even when both onAttach
        // overloads run for the same attach.
        if(!this.injected) {
            this.injected = true;
            FensaRixFragmentInjector injector = (FensaRixFragmentInjector) this.generatedComponent();
            FensaRixFragment fragment = (FensaRixFragment) this;
            // Fails fast if the component is missing.
            injector.getClass();
        }
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Rejects an attach to a different activity than before. The stored wrapper is tied to the
        // first activity, so reusing it would hand out a context for the wrong host.
        Preconditions.checkState(((wrapper == null) || (FragmentComponentManager.findActivity(wrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if(!this.injected) {
            this.injected = true;
            FensaRixFragmentInjector injector = (FensaRixFragmentInjector) this.generatedComponent();
            FensaRixFragment fragment = (FensaRixFragment) this;
            // Fails fast if the component is missing.
            injector.getClass();
        }
    }

    @Override  // app.media.opus.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking. The outer test skips the lock once a manager exists. The inner
        // test stops two threads that both saw null from each creating a manager.
        if(this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override  // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach this returns null, like the base Fragment, unless hasBaseContext is true.
        if(super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override  // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override  // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that views this fragment inflates receive the component-aware
        // context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
