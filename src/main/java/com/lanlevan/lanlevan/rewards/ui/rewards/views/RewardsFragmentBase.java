/*
 * Attaches the rewards fragment to Hilt injection. On first attach it builds a component-aware
 * context wrapper, lazily creates a FragmentComponentManager and has that component inject the
 * concrete RewardsFragment. getContext and the layout inflater then expose the wrapper, and
 * ViewModels are built through Hilt's factory.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views;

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

public abstract class RewardsFragmentBase extends Fragment implements GeneratedComponentManager {

  /**
   * Volatile so that the unsynchronized first check in generatedComponent sees a fully built
   * manager created by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Created once by ensureContextWrapper and then reused; the activity it wraps is what
   * onAttach(Activity) compares against a new host.
   */
  public ContextWrapper contextWrapper;

  // True when the fragment get-context fix is disabled
  public boolean contextReady;
  /**
   * Set before injecting so each instance is injected at most once, even when both onAttach
   * overloads run during one attach.
   */
  public boolean injected = false;

  public RewardsFragmentBase() {
    super();
  }

  public RewardsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to a different activity fails here, because the wrapper kept from the first
    // attach would still wrap the old activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RewardsFragmentInjector) generatedComponent()).inject((RewardsFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((RewardsFragmentInjector) generatedComponent()).inject((RewardsFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or once the host is gone, this returns null unless the fix is disabled, in
    // which case an already built wrapper keeps being returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested from this fragment can be created by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
