package app.rewards.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanlevan.lanlevan.rewards.ui.rewardlist.views.RewardListFragment;

/**
 * Hilt plumbing for RewardListFragment. It lazily creates a FragmentComponentManager, wraps the
 * host context so views and inflaters see a Hilt-aware context, and fetches the generated
 * component once on first attach, casting it to the fragment's injector. Both onAttach overloads
 * share initComponentContext and the injected flag, so whichever runs first does the work and the
 * other skips it. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory return
 * Hilt-aware versions of the framework defaults.
 */
public abstract class BaseHiltFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Volatile so the double-checked locking in generatedComponent never exposes a partly built
   * manager to another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Guards the component fetch so it happens once even when both onAttach overloads run.
   */
  public boolean injected = false;
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Set together with the wrapper in initComponentContext; it decides what getContext returns once
   * the host context is gone.
   */
  public boolean disableGetContext;

  public BaseHiltFragment() {}

  public BaseHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** Creates the component manager once, with double-checked locking. */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }


  @Override
  public final Context getContext() {
    // With no host context this returns null, unless the fix is disabled, in which case the
    // wrapper built earlier is returned instead.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
    // The wrapper is built only once, so a second attach to a different activity would leave it
    // pointing at the old one; that case fails here.
    dagger.hilt.internal.Preconditions.checkState(
      contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      RewardListFragment_GeneratedInjector injector = (RewardListFragment_GeneratedInjector) generatedComponent();
      // The cast throws ClassCastException unless this object is a RewardListFragment, so only
      // that subclass can use this base.
      RewardListFragment fragment = (RewardListFragment) this;
      // null check only
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      RewardListFragment_GeneratedInjector injector = (RewardListFragment_GeneratedInjector) generatedComponent();
      RewardListFragment fragment = (RewardListFragment) this;
      // null check only
      injector.getClass();
    }
  }

  public final void initComponentContext() {
    // Later calls keep the first wrapper and flag, which is why onAttach checks that the activity
    // has not changed.
    if (componentContext == null) {
      componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a Hilt wrapper gives inflated views a context through which Hilt can reach the
    // fragment's component.
    return inflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed along so view models Hilt does not handle can
    // still be created.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
