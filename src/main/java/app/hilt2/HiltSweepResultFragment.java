/*
 * Gives SweepResultFragment its Hilt injection. On first attach it builds a
 * FragmentComponentManager, casts the generated component to SweepResultFragmentInjector and
 * injects the fragment. The cast of this to SweepResultFragment means only that subclass can
 * attach without a ClassCastException. The fragment's context is wrapped once in a component
 * context wrapper, and that wrapper is handed out by getContext and by the layout inflater.
 * ViewModel creation is routed through Hilt's default factories.
 */
package app.hilt2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.lanlevan.lanlevan.rewards.ui.zenvidex.fragments.SweepResultFragment;

public abstract class HiltSweepResultFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created lazily under componentLock; volatile so the unlocked first null check in
     * generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one run even if both onAttach overloads, or repeated attaches, reach the
     * fragment.
     */
    public boolean injected = false;

    public HiltSweepResultFragment() {
    }

    public HiltSweepResultFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Inject only on the first attach.
        if (!this.injected) {
            this.injected = true;
            SweepResultFragmentInjector injector = (SweepResultFragmentInjector) this.generatedComponent();
            injector.injectSweepResultFragment((SweepResultFragment)this);
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails when a reattach brings a different activity than the one the existing wrapper was
        // built around.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            SweepResultFragmentInjector injector = (SweepResultFragmentInjector) this.generatedComponent();
            injector.injectSweepResultFragment((SweepResultFragment)this);
        }

    }

    @Override
    public final Context getContext() {
        // Before attach this returns null; after detach the old wrapper is returned only if
        // hasBaseContext was set.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper only while it is null, so later calls keep the context captured by the
     * first one.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a component wrapper makes views inflated from it see that
        // wrapper rather than the plain context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
