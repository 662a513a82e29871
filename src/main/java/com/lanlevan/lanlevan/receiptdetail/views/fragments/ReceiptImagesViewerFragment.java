/*
 * Creates the images viewer only when the nav controller's back stack contains receipt_details.
 * Otherwise it calls y() on the nav controller, reports the failure, records it with
 * NavigationFailureTracker and returns no view. When the check passes, it returns a ComposeView
 * whose content remembers a coroutine scope. That content then calls
 * ReceiptImagesViewerScreen.show with the lazily read args, a view model built by a factory tied
 * to the receipt_details entry, a navigator and an action bound to the scope.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;

import com.lanlevan.lanlevan.hop.R;

import composables.ComposableBlock;
import composeutil.GroupHelpers;
import core.Lazies;
import core.LazyMode;
import core.UnitValue;
import coroutines.TaskScope;
import functions.TwoArgFunction;
import imagesviewer.ReceiptImagesViewerViewModel;
import imagesviewerui.ReceiptImagesViewerScreen;
import kotlinsupport.ArityLambda;
import kotlinsupport.KotlinClasses;
import logging.ErrorReporter;
import navargs.LazyArgs;
import navutil.BackStackChecks;
import navutil.BackStackOwnerProvider;
import rememberutil.ScopeRemember;
import runtime.ComposerApi;
import runtime.EffectScopes;
import runtime.ScopeHolder;
import tracking.NavigationFailureTracker;

/**
 * Shows the receipt images in compose; backs out when the receipt details screen is not on the back stack.
 */
public final class ReceiptImagesViewerFragment extends Fragment {
  /**
   * Resolved on the first getValue call; its supplier throws IllegalStateException when the
   * fragment has no arguments Bundle.
   */
  public final LazyArgs args = new LazyArgs<>(KotlinClasses.of(ReceiptImagesViewerArgs.class),
      new ReceiptImagesViewerFragmentArguments(this));

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // This check must come before any view is built, because the content below creates a
    // BackStackOwnerProvider for the same receipt_details id.
    if (!BackStackChecks.isOnBackStack(androidx.navigation.fragment.NavHostFragment.findNavController(this), R.id.receipt_details)) {
      androidx.navigation.fragment.NavHostFragment.findNavController(this).y();
      ErrorReporter.Companion.get()
          .report("Failed navigation to ReceiptImagesViewerFragment: Receipt detail not on backstack");
      NavigationFailureTracker.INSTANCE.onFailure();
      // Returning null leaves the fragment without a view after the failure has been reported and
      // tracked.
      return null;
    }
    var view = new ComposeView(requireContext(), null, 6);
    view.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(getViewLifecycleOwner()));
    final class Content extends ArityLambda implements TwoArgFunction {
      @Override
      public final Object invoke(Object composer, Object changed) {
        ComposerApi composerApi = (ComposerApi) composer;
        int p = ((Number) changed).intValue();
        // nothing changed and the composer may skip: leave the group as it is
        if ((p & 0xb) == 2 && composerApi.isSkipping()) {
          composerApi.skipToGroupEnd();
        } else {
          // coroutine scope remembered for this composition
          Object remembered = GroupHelpers.startAndRemember(composerApi, 773894976, -492369756);
          Object holder = remembered == ComposerApi.Slots.EMPTY
              ? ScopeRemember.rememberScope(EffectScopes.compositionContext(composerApi), composerApi)
              : remembered;
          composerApi.endGroup();
          // The scope is taken from the holder and later handed to ReceiptImagesViewerScopeAction.
          TaskScope scope = ((ScopeHolder) holder).scope;
          composerApi.endGroup();
          // Reading args here triggers the lazy Bundle lookup on the first pass.
          ReceiptImagesViewerArgs viewerArgs = ReceiptImagesViewerFragment.getArgs(ReceiptImagesViewerFragment.this);
          ReceiptImagesViewerFragment fragment = ReceiptImagesViewerFragment.this;
          ReceiptImagesViewerParameters parameters = new ReceiptImagesViewerParameters(fragment);
          // Ties the view model owner to the receipt_details destination that the check in
          // onCreateView required on the back stack.
          BackStackOwnerProvider ownerProvider = new BackStackOwnerProvider(fragment, R.id.receipt_details);
          // A lazy holder in LazyMode.NONE is created and read at once on each non-skipped pass.
          // The view model is therefore looked up through ReceiptImagesViewerViewModelFactory
          // every time, using the fragment, the owner provider and the parameters.
          ReceiptImagesViewerScreen.show(viewerArgs,
              (ReceiptImagesViewerViewModel) Lazies.lazy(LazyMode.NONE,
                  new ReceiptImagesViewerViewModelFactory(fragment, ownerProvider, parameters)).getValue(),
              new ReceiptImagesViewerNavigator(androidx.navigation.fragment.NavHostFragment.findNavController(ReceiptImagesViewerFragment.this)),
              new ReceiptImagesViewerScopeAction(scope), composerApi, 72);
        }
        return UnitValue.INSTANCE;
      }

      Content() {
        super(2);
      }
    }
    view.setContent((TwoArgFunction) new ComposableBlock(-2100902487, true, new Content()));
    return view;
  }

  /**
   * Static accessor used from Content; it casts the lazily resolved args to
   * ReceiptImagesViewerArgs.
   */
  public static final ReceiptImagesViewerArgs getArgs(ReceiptImagesViewerFragment fragment) {
    return (ReceiptImagesViewerArgs) fragment.args.getValue();
  }
}
