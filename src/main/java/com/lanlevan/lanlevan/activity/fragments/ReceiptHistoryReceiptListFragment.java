/*
 * Shows the receipts for one year and month. Both values come from the navigation arguments, and
 * the view model, scoped to this fragment, is built on first use. An analytics event carrying the
 * year and month is logged on each resume, and the list adapter's restoration policy is set once
 * the view exists.
 */
package com.lanlevan.lanlevan.activity.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import dc.BaseFragment;

import kotlin.jvm.functions.Function0;

import kw.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.lanlevan.lanlevan.activity.fragments.ReceiptHistoryReceiptsViewModel;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ReceiptHistoryReceiptListFragment
  extends BaseFragment
{
  /**
   * Parses the navigation arguments from the fragment's bundle on first getValue. Reading it
   * before arguments are attached throws from the arguments provider.
   */
  public final NavArgsLazy viewModelDelegate$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ReceiptHistoryReceiptListFragmentArgs.class), new ReceiptHistoryReceiptListFragment$ArgumentsProvider(this));
  public final Lazy viewModel$delegate;
  
  public ReceiptHistoryReceiptListFragment()
  {
    super(true, false, false, true, false, false, 0, false, false, false, false, 2018, null);
    // Passes the selected year and month from the navigation arguments to the view model
    final class ParametersProvider
      extends Lambda
      implements Function0
    {
      ParametersProvider()
      {
        super(0);
      }
      
      @Override
      public final Object invoke()
      {
        // Runs only when the view model is created, not during construction, when the arguments
        // are not yet attached. The parsed arguments are cached, so the second getValue does not
        // parse the bundle again.
        return kd0.i0_2.J(((ReceiptHistoryReceiptListFragmentArgs)viewModelDelegate$delegate.getValue()).year,
                ((ReceiptHistoryReceiptListFragmentArgs)viewModelDelegate$delegate.getValue()).month);
      }
    }
    ParametersProvider parametersProvider = new ParametersProvider();
    ReceiptHistoryReceiptListFragment$FragmentProvider fragmentProvider = new ReceiptHistoryReceiptListFragment$FragmentProvider(this);
    viewModel$delegate = LazyKt.lazy(3, new ReceiptHistoryReceiptListFragment$ViewModelCreator(this, fragmentProvider, parametersProvider));
  }
  
  public void onResume()
  {
    super.onResume();
    // Runs on every resume, so coming back to this screen logs the event again. If nothing else
    // has created the view model, this call does.
    ReceiptHistoryReceiptsViewModel viewModel = (ReceiptHistoryReceiptsViewModel)viewModel$delegate.getValue();
    AnalyticsEvent event = viewModel.analytics.event("Receipt History by Month Viewed");
    event.put("Year", viewModel.year);
    event.put("Month", viewModel.month);
    event.send();
  }
  
  @Override
  public final ViewModel getViewModel()
  {
    return (ReceiptHistoryReceiptsViewModel)viewModel$delegate.getValue();
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.h(view, "view");
    super.onViewCreated(view, savedInstanceState);
    RecyclerView.Adapter adapter = this.adapter;
    // With no adapter set, the policy is skipped. PREVENT_WHEN_EMPTY holds back restoring the
    // scroll position until the adapter has items.
    if (adapter != null) {
      adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }
  }
}
