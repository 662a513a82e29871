package app.rewards.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanlevan.lanlevan.rewards.ui.rewardlist.views.RewardListFragment;

public abstract class BaseHiltFragment extends androidx.fragment.app.Fragment implements e21.b_2 {

  public volatile b21.g_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  public b21.j_2.a_2 componentContext;
  public boolean disableGetContext;

  public BaseHiltFragment() {}

  public BaseHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** Creates the component manager once, with double-checked locking. */
  @Override
  public final Object k() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new b21.g_2(this);
        }
      }
    }
    return componentManager.k();
  }


  @Override
  public final Context getContext() {
    // While the fragment is detached this returns null, unless the detached check is disabled.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    b21.j_2.a_2 contextWrapper = componentContext;
    // The first attach or a reattach to the same activity passes this check, but a different
    // activity fails it.
    e21.c_2.c(
      contextWrapper == null || b21.g_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initComponentContext();
    // The flag makes injection run at most once, even though both onAttach overloads may be
    // called.
    if (!injected) {
      injected = true;
      RewardListFragment_GeneratedInjector injector = (RewardListFragment_GeneratedInjector) k();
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
      RewardListFragment_GeneratedInjector injector = (RewardListFragment_GeneratedInjector) k();
      RewardListFragment fragment = (RewardListFragment) this;
      // null check only
      injector.getClass();
    }
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // This is created only once, and later attaches keep the first context.
      componentContext = new b21.j_2.a_2(super.getContext(), this);
      disableGetContext = x11.a_2.a(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is wrapped so that views inflated from it see the component context.
    return inflater.cloneInContext(
        new b21.j_2.a_2(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a21.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
