/*
 * Fragment base that routes its context, layout inflater and view model factory through a Hilt
 * FragmentComponentManager. On the first attach, whichever onAttach overload runs, it lazily
 * builds the manager, casts the generated component to DetailFragmentComponent and casts itself to
 * SocialProfileHostFragment, so a mismatch in either throws ClassCastException at attach time. The
 * wrapped context is created once by initContext and then returned by getContext. The injected
 * flag limits the attach steps to a single run even when both overloads fire.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that wraps its context and resolves {@link DetailFragmentComponent} from the
 * generated component on attach.
 */
public abstract class HiltComponentFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

  /**
   * Created once by initContext and never replaced afterwards, so every later getContext call
   * returns this same wrapper.
   */
  public android.content.ContextWrapper componentContext;

  /**
   * Copied from Hilt's getContext-fix flag when the wrapper is built; while false, getContext
   * returns null whenever the base fragment has no context.
   */
  public boolean contextChecked;
  /**
   * Volatile so the double-checked null test in generatedComponent sees a fully built manager from
   * any thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      DetailFragmentComponent component = (DetailFragmentComponent) generatedComponent();
      SocialProfileHostFragment fragment = (SocialProfileHostFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if an earlier attach built the wrapper around a different
    // activity than this one.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initContext();

    if (!injected) {
      injected = true;
      DetailFragmentComponent component = (DetailFragmentComponent) generatedComponent();
      SocialProfileHostFragment fragment = (SocialProfileHostFragment) this;
      component.getClass();
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextChecked) {
      return null;
    } else {
      initContext();
      return componentContext;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, superFactory);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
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
