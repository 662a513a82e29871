/*
 * Hosts the collection detail screen in a ComposeView. Navigation arguments are parsed lazily from
 * the fragment's arguments bundle into CollectionDetailArgs, which ArgsParameters turns into view
 * model parameters. The view model is created lazily through
 * ComposeCollectionDetailFragment$ViewModelFactory, with this fragment as its store owner.
 * onCreateView renders CollectionDetailScreen with that view model and three action objects bound
 * to the fragment, and onResume builds a RefreshCollectionDetail for the same view model on every
 * resume.
 */
package com.lanlevan.lanlevan.collection.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.o_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import collectionargs.CollectionDetailArgs;

import collectiondetail.CollectionDetailViewModel;
import collectiondetail.RefreshCollectionDetail;

import collectionscreen.CollectionDetailScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Companion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * Main Compose screen for the collection detail.
 */
public final class ComposeCollectionDetailFragment extends Fragment {
  public static final int $stable = 0;
  /**
   * NavArgsLazy defers parsing until getValue. A read while the arguments bundle is still null
   * throws IllegalStateException from ArgumentsLookup.
   */
  public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CollectionDetailArgs.class), new ComposeCollectionDetailFragment$ArgumentsLookup(this));
  public final Lazy viewModelLazy;

  public ComposeCollectionDetailFragment() {
    // Passes the navigation arguments to the view model as parameters
    final class ArgsParameters extends Lambda implements Function0 {
      public ArgsParameters() {
        super(0);
      }

      @Override
      public final Object invoke() {
        // This runs only when the provider is invoked, so navArgs is resolved then rather than in
        // the constructor, where the arguments bundle is not yet set.
        return kd0.i0_2.J((CollectionDetailArgs) ComposeCollectionDetailFragment.this.navArgs.getValue());
      }
    }
    ArgsParameters argsParameters = new ArgsParameters();
    ComposeCollectionDetailFragment$FragmentProvider fragmentProvider = new ComposeCollectionDetailFragment$FragmentProvider(this);
    // Nothing is created until viewModelLazy.getValue() is called. The Compose content and
    // onResume both read it and so share one instance.
    viewModelLazy = LazyKt.lazy(3, new ComposeCollectionDetailFragment$ViewModelFactory(this, fragmentProvider, argsParameters));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.h(inflater, "inflater");
    Context context = requireContext();
    Intrinsics.g(context, "requireContext()");
    ComposeView composeView = new ComposeView(context, null, 6);
    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
    Intrinsics.g(viewLifecycleOwner, "viewLifecycleOwner");
    // Ties disposal of the composition to the view lifecycle rather than the fragment's. A view
    // destroyed while the fragment stays on the back stack therefore releases its composition.
    composeView.setViewCompositionStrategy(new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner));
    final class Content extends Lambda implements Function2 {
      public Content() {
        super(2);
      }

      @Override
      public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.v()) {
          composer.C();
        } else {
          Companion companion = Modifier.Companion;
          // The view model is fetched from viewModelLazy on each run of this lambda, and it is the
          // same instance every time; each action object receives this fragment.
          CollectionDetailScreen.render((CollectionDetailViewModel) ComposeCollectionDetailFragment.this.viewModelLazy.getValue(),
              new CollectionDetailBackAction(ComposeCollectionDetailFragment.this),
              new CollectionDetailNavigateAction(ComposeCollectionDetailFragment.this),
              new CollectionDetailEventAction(ComposeCollectionDetailFragment.this), composer, 8);
        }
        return Unit.a;
      }
    }
    composeView.setContent((Function2) o_2.e(-798926024, true, new Content()));
    return composeView;
  }

  @Override
  public final void onResume() {
    super.onResume();
    CollectionDetailViewModel collectionDetailViewModel = (CollectionDetailViewModel) this.viewModelLazy.getValue();
    // This runs on every resume, not just the first, and may be the first read of viewModelLazy if
    // the content has not composed yet. Each time, a new RefreshCollectionDetail is passed with
    // the view model's viewModelScope.
    BuildersKt.j(androidx.lifecycle.ViewModelKt.getViewModelScope(collectionDetailViewModel), null, 0, new RefreshCollectionDetail(collectionDetailViewModel, null), 3);
  }
}
