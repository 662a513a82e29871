/*
 * Gives a Fragment Hilt component support. It lazily creates one FragmentComponentManager and
 * wraps the host context in a FragmentContextWrapper. That wrapper is handed out from getContext
 * and through a cloned LayoutInflater, and ViewModel creation goes through Hilt's fragment
 * factory. Both onAttach overloads build the wrapper through initContext and then run a one-time
 * block guarded by the injected flag. initContext reads the superclass context once and caches the
 * wrapper for the fragment's life, so it needs the fragment to be attached first.
 */
package hilt.fragment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanlevan.lanlevan.profilecompletion.fragments.ProfileCompletionFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * that another thread published.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set by initContext from the Hilt flag; when true, getContext returns the wrapper even when
     * the superclass context is null.
     */
    public boolean contextChecked;
    /**
     * Set before the guarded block runs, so a second onAttach call skips that block.
     */
    public boolean injected = false;

    public BaseHiltFragment() {
        super();
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            GeneratedComponentOwner owner = (GeneratedComponentOwner) generatedComponent();
            ProfileCompletionFragment fragment = (ProfileCompletionFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
        // Passes when no wrapper exists yet or the existing wrapper belongs to this same activity;
        // reattaching to a different activity fails the check with the message below.
        boolean condition = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(condition,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            GeneratedComponentOwner owner = (GeneratedComponentOwner) generatedComponent();
            ProfileCompletionFragment fragment = (ProfileCompletionFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        Context parentContext = super.getContext();
        // With no host context and contextChecked false this returns null; in every other case it
        // returns the cached wrapper, creating it first if needed.
        if (parentContext == null && !contextChecked) {
            return null;
        }
        initContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's factory is built around the superclass factory, which is passed in as its
        // delegate.
        ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
        return hiltFactory;
    }

    public final void initContext() {
        if (componentManager == null) {
            Context superContext = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            boolean isHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            contextChecked = isHilt;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager
        if (generatedComponentManager == null) {
            Object myLock = componentLock;
            synchronized (myLock) {
                // Checking again under the lock stops two threads that both saw null from each
                // creating a manager.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the component context lets views inflated by this fragment see
        // a Hilt wrapper around the inflater's context.
        Context componentContext = FragmentComponentManager.createContextWrapper(inflater, this);
        LayoutInflater clonedInflater = inflater.cloneInContext(componentContext);
        return clonedInflater;
    }
}
