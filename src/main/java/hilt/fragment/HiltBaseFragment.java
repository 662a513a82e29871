/*
 * Abstract Fragment base that links the fragment to Hilt's fragment component. It builds a
 * FragmentComponentManager lazily, wraps the host context in a component-aware wrapper on attach,
 * and sends getContext, the layout inflater and the default ViewModel factory through that
 * wrapper. Both onAttach overloads build the wrapper and run the one-time injection step guarded
 * by injectionDone. That step casts the component to BaseComponentHost and this to
 * OtpHelpFragment, so any other types throw on first attach.
 */
package hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevan.lanlevan.phoneverification.views.fragments.OtpHelpFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Taken from FragmentGetContextFix in initComponentContext; while false, getContext returns
     * null once the framework context is gone.
     */
    public boolean contextInjected;
    /**
     * Lets injection run once per instance even though both onAttach overloads and repeat attaches
     * reach it.
     */
    public boolean injectionDone
            = false;
    /**
     * Volatile so the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Built once and reused; the Activity overload of onAttach checks any new activity against it.
     */
    public android.content.ContextWrapper componentContext;
    public final Object lock
            = new Object();

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltBaseFragment() {
        super();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is reattached to a different activity than the one the existing
        // wrapper was built for; a first attach passes because the wrapper is still null.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initComponentContext();

        if (!injectionDone) {
            injectionDone = true;
            Object _Dagger_HiltBaseFragment = generatedComponent();
            ((com.lanlevan.lanlevan.BaseComponentHost) _Dagger_HiltBaseFragment).getClass();
            ((OtpHelpFragment) this).getClass();

        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check for a changed context before
        // reusing the wrapper.
        super.onAttach(context);

        initComponentContext();

        if (!injectionDone) {
            injectionDone = true;
            Object _Dagger_HiltBaseFragment = generatedComponent();
            ((com.lanlevan.lanlevan.BaseComponentHost) _Dagger_HiltBaseFragment).getClass();
            ((OtpHelpFragment) this).getClass();

        }
    }

    /**
     * Override of {@link Fragment#getContext()} that will return null if no Context has been
     * injected yet. This prevents exceptions when calling {@link Fragment#getContext()} on detached
     * Fragments.
     */
    @Override
    public final Context getContext() {
        // Returns null only when the framework has no context and the fix flag is off; otherwise
        // the wrapper is returned, even after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        // Builds the wrapper if getContext is called before onAttach has run but the framework
        // already has a context.
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null test inside the lock makes sure concurrent
        // callers create only one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory instead of replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Override onGetLayoutInflater to create a LayoutInflater that
        // accesses Hilt.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the original inflater untouched and returns a copy bound to this
        // fragment's wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
