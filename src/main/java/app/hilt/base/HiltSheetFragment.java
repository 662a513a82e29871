/*
 * Fragment base on AppBarFragment that wraps its context and inflater with Hilt's fragment
 * component manager and injects the fragment on attach. Both onAttach overloads run initContext
 * and then inject. inject casts the generated component to BaseComponentHost and passes this
 * fragment, cast to SocialProfileFragment, to injectSocialProfileFragment once per instance.
 */
package app.hilt.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.list.AppBarFragment;
import com.lanlevan.lanlevan.social.fragments.profile.SocialProfileFragment;

/**
 * Base of the social profile fragment: wraps its context and injects it through
 * {@link SocialProfileInjector} on attach.
 */
public abstract class HiltSheetFragment extends AppBarFragment {

  public ContextWrapper componentContext;

  public boolean contextChecked;
  public boolean injected = false;

  /**
   * The four flags are passed unchanged to AppBarFragment.
   */
  public HiltSheetFragment(
      boolean bottomBar,
      boolean useCollapsing,
      boolean isAppBar,
      boolean hasTabs) {
    super(bottomBar, useCollapsing, isAppBar, hasTabs);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    dagger.hilt.internal.Preconditions.checkState(
        componentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initContext();
    inject();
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
  public final void inject() {
    if (!injected) {
      // Set before injecting, so the nested onAttach(Activity) call made from the base
      // onAttach(Context) does not inject a second time; if injection throws, it is not retried.
      injected = true;
      ((com.lanlevan.lanlevan.BaseComponentHost) generatedComponent())
          .injectSocialProfileFragment(((SocialProfileFragment) HiltSheetFragment.this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once along with the wrapper; getContext then returns null only while the base
      // context is null and this flag is false.
      contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
