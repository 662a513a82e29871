/*
 * Builds the fragment's view as a ComposeView that renders the receipt detail screen from the
 * fragment's navigation arguments. The args field resolves lazily through
 * ComposeReceiptDetailFragmentArguments, which hands over the fragment's Bundle. The composition
 * is tied to the view lifecycle. Each composition pass either skips, or passes the items (as a
 * list), the option and the fragment's nav controller to ReceiptDetailScreen.show.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;

import collections.ArrayConversions;
import composables.ComposableBlock;
import core.UnitValue;
import functions.TwoArgFunction;
import kotlinsupport.ArityLambda;
import kotlinsupport.KotlinClasses;
import navargs.LazyArgs;
import receiptdetailui.ReceiptDetailScreen;
import runtime.ComposerApi;
import runtime.Marker;
import runtime.RuntimeStatics;

/**
 * Hosts the compose receipt detail screen.
 */
public final class ComposeReceiptDetailFragment extends Fragment {

  /**
   * Resolved on the first getValue call. Its supplier throws IllegalStateException if the fragment
   * has no arguments Bundle, so reading it before arguments are set fails.
   */
  public final LazyArgs args = new LazyArgs<>(KotlinClasses.of(ComposeReceiptDetailArgs.class),
      new ComposeReceiptDetailFragmentArguments(this));

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    var view = new ComposeView(requireContext(), null, 6);
    // The composition is disposed when the view's lifecycle owner is destroyed, not the
    // fragment's, so it never outlives the view it draws into.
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
          Marker marker = RuntimeStatics.MARKER;
          // args.getValue() is read twice, once for items and once for option; the items array is
          // converted to a List before it is passed on.
          ReceiptDetailScreen.show(
              ArrayConversions.toList(((ComposeReceiptDetailArgs) ComposeReceiptDetailFragment.this.args.getValue()).items),
              ((ComposeReceiptDetailArgs) ComposeReceiptDetailFragment.this.args.getValue()).option,
              androidx.navigation.fragment.NavHostFragment.findNavController(ComposeReceiptDetailFragment.this), null, null, null, composerApi,
              520, 56);
        }
        // Returns Unit because the function interface requires an Object result.
        return UnitValue.INSTANCE;
      }

      Content() {
        super(2);
      }
    }
    // Wraps Content in a ComposableBlock and installs it as the view's content; Content runs on
    // each composition pass.
    view.setContent((TwoArgFunction) new ComposableBlock(-260888651, true, new Content()));
    return view;
  }
}
