/*
 * Fragment base for SocialProfileFragment2 that wraps its context and inflater with Hilt's
 * fragment component manager and exposes the resulting component through generatedComponent. The
 * first onAttach call builds the context wrapper, sets injected and then resolves the component as
 * InjectedFragmentComponent. The manager is created lazily under componentLock and kept for the
 * fragment's life. The view model factory is routed through Hilt as well.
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
 * Fragment base that wraps its context and resolves {@link InjectedFragmentComponent} from the
 * generated component on attach.
 */
public abstract class HiltInjectedFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  public ContextWrapper componentContext;

  public boolean contextChecked;
  /**
   * Null until generatedComponent first runs; volatile so the unlocked read there never sees a
   * half-built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the component is fetched. A second attach, including the nested call from
   * Fragment.onAttach(Context) into onAttach(Activity), therefore skips the casts.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // The cast checks that the generated component implements InjectedFragmentComponent and that
      // this is a SocialProfileFragment2; a mismatch throws at attach.
      InjectedFragmentComponent component = (InjectedFragmentComponent) generatedComponent();
      SocialProfileFragment2 fragment = (SocialProfileFragment2) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a re-attach the existing wrapper must resolve to this same activity; otherwise
    // IllegalStateException is thrown rather than keeping a context from the old host.
    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initContext();

    if (!injected) {
      injected = true;
      InjectedFragmentComponent component = (InjectedFragmentComponent) generatedComponent();
      SocialProfileFragment2 fragment = (SocialProfileFragment2) this;
      component.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // Example: with the fix enabled, contextChecked is false, so a detached fragment whose base
    // context is null gets null. With the fix disabled, the wrapper built at attach is returned
    // even after detach.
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
      // Read only in this branch, right after the wrapper is created, so the flag keeps its first
      // value for the fragment's life.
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
