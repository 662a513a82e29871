package offers.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.hilt.component.ComponentContextFactory.ComponentContextWrapper;
import app.hilt.component.ContextUnwrapper;
import hiltflags.ActivityUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import hiltinternal.HiltPreconditions;
import hiltlifecycle.ViewModelFactories;

import com.lanlevan.lanlevan.offers.views.fragments.OfferDetailFragment;

/**
 * <p>Base fragment for {@link OfferDetailFragment} that implements {@link GeneratedComponentManager}
 * so that its {@link #generatedComponent()} method provides access to the generated component
 * used to inject members into the Fragment.
 *
 * <p>This class:
 * <ul>
 *   <li>In {@link #onAttach(Context)}, wraps the context, looks up the component lazily and injects
 *     the fragment on the first attach.
 *   <li>In {@link #getContext()}, returns the wrapped context.
 *   <li>In {@link #getDefaultViewModelProviderFactory()}, wraps the default ViewModel factory.
 * </ul>
 */
public abstract class OfferDetailHiltFragment extends Fragment implements GeneratedComponentManager {

  // Lazily initialized on attach.
  public ComponentContextWrapper contextWrapper;

  // Whether to disable context.getApplicationContext() fallback.
  public boolean contextFallbackDisabled;

  // Lazily initialized, synced through componentLock for thread-safety.
  public volatile ContextUnwrapper componentManager;

  public final Object componentLock = new Object();

  // Whether we've injected this instance yet.
  public boolean injected = false;

  /**
   * Fragments need a public no-argument constructor so they can be recreated.
   */
  public OfferDetailHiltFragment() {}

  /**
   * Passes the layout id to Fragment for subclasses that supply a content layout.
   */
  public OfferDetailHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns the generated component that allows any injection to happen into this object.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ContextUnwrapper(this);
        }
      }
    }
    // One component per fragment, shared by both attach paths.
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();

    // Inject only on the first attach.
    if (!injected) {
      injected = true;
      Object foo = generatedComponent();

      OfferDetailInjector entryPoint =  (OfferDetailInjector) foo;
      // Throws ClassCastException if the subclass is not OfferDetailFragment.
      OfferDetailFragment fragment = (OfferDetailFragment) this;

      // The flag is set before this call, so if injection throws it is not retried on a later
      // attach.
      entryPoint.inject(fragment);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // The first attach passes because the wrapper is still null; reattaching to another activity
    // throws.
    HiltPreconditions.checkState(
        contextWrapper == null || ContextUnwrapper.unwrap(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");

    initContext();

    // Inject only on the first attach.
    if (!injected) {
      injected = true;
      Object foo = generatedComponent();

      OfferDetailInjector entryPoint =  (OfferDetailInjector) foo;
      OfferDetailFragment fragment = (OfferDetailFragment) this;

      entryPoint.inject(fragment);
    }


  }

  @Override
  public final Context getContext() {
    // When detached, returns null unless fallback is disabled, in which case the earlier wrapper
    // is returned.
    if (super.getContext() == null && !contextFallbackDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // Built only once from the first context seen and kept afterwards; the fallback flag is read
      // from that same context.
      contextWrapper = new ComponentContextWrapper(super.getContext(), this);
      contextFallbackDisabled = ActivityUtils.isFallbackDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this fragment see the wrapping context rather than the bare one.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }
}
