/*
 * Attaches the reward detail fragment to Hilt. On first attach it builds a FragmentContextWrapper,
 * lazily creates the FragmentComponentManager and fetches its component, though that component
 * injects nothing. getContext and the layout inflater expose the wrapper, and ViewModels are built
 * through Hilt's factory. The wrapper, the injected flag and the manager last for the whole
 * instance.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class RewardDetailFragmentBase extends Fragment implements GeneratedComponentManager {

  /**
   * Volatile so that the unsynchronized first check in generatedComponent never sees a half-built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Built once and reused; onAttach(Activity) checks that its activity matches the new host.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // True when the fragment get-context fix is disabled
  public boolean contextReady;
  /**
   * Set before the injection step so that step runs once per instance, even if both onAttach
   * overloads run.
   */
  public boolean injected = false;

  public RewardDetailFragmentBase() {
    super();
  }

  public RewardDetailFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when this instance is attached a second time to an activity other than the one the
    // stored wrapper holds.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point has nothing to inject; only the casts and the null check remain
      RewardDetailInjector injector = (RewardDetailInjector) generatedComponent();
      // Requires the concrete subclass to be a RewardDetailRoute; otherwise attach fails with a
      // ClassCastException.
      RewardDetailRoute route = (RewardDetailRoute) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point has nothing to inject; only the casts and the null check remain
      RewardDetailInjector injector = (RewardDetailInjector) generatedComponent();
      RewardDetailRoute route = (RewardDetailRoute) this;
      injector.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before the first attach or once the host is gone, unless the fix is disabled,
    // in which case an already built wrapper is still returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The cast expects createContextWrapper to return a FragmentContextWrapper; any other
      // wrapper type fails here.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Lazily creates the component manager with double-checked locking. */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clone the inflater so it inflates with the component context wrapper
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
