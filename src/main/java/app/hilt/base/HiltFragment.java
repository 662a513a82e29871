/*
 * Fragment base whose context, layout inflater and view model factory all pass through a Hilt
 * FragmentComponentManager built on first use. Attaching runs initContext. Then, only once per
 * instance, it casts the generated component to FragmentEntryPoint and the fragment itself to
 * SocialProfileActivityFragment, so a subclass or component of another type fails with
 * ClassCastException. getContext hands back the wrapper built by initContext rather than the base
 * fragment's context.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A Fragment base class that handles wrapping the Context passed in to {@link #onAttach(Context)}
 * and provides a {@link #getContext()} implementation that makes sure the correct wrapped context
 * is returned.
 */
public abstract class HiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  public ContextWrapper componentContext;

  public boolean contextChecked;
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    // For an activity host the base call itself reaches onAttach(Activity), which is why both
    // paths test injected before resolving the component.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
      SocialProfileActivityFragment fragment = (SocialProfileActivityFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initContext();

    if (!injected) {
      injected = true;
      FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
      SocialProfileActivityFragment fragment = (SocialProfileActivityFragment) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // Before the first initContext, contextChecked is false, so a fragment that was never attached
    // gets null here.
    if (super.getContext() == null && !contextChecked) {
      return null;
    } else {
      initContext();
      return componentContext;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the default factory and is returned in its place.
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, superFactory);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned with a fragment-scoped wrapper so views inflated by this fragment see
    // Hilt's context instead of the raw one.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the generated component, creating its manager on first use. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked test skips the lock once the manager exists, and the
    // locked test stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
