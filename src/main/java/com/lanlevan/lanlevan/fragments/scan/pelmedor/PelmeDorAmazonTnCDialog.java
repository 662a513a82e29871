/*
 * Shows a terms list in a near-full-width, centered dialog. When a TermsOfServiceAcceptedEvent
 * arrives on the default EventBus, it records acceptance and routes onward. The list comes from
 * the view model: each emission of its terms LiveData makes TermsOfServiceObserver resubmit the
 * current terms to the adapter. Bus subscription runs from onResume to onPause through ViewUtils,
 * so acceptance is handled only while the dialog is resumed. The close icon dismisses without
 * navigating.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevan.lanlevan.R$id;
import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;
import com.lanlevan.lanlevan.models.TermsOfServiceType;

import f.o.a.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import app.shared.core.databinding.PelmeDorAmazonTnCBinding;
import app.shared.core.events.AccountDisconnectedEvent;
import app.shared.core.events.NavigationEvent;
import app.shared.core.fragments.scan.pelmedor.PelmeDorEventKeys;
import app.shared.core.fragments.scan.pelmedor.PelmeDorLandingNavigation;
import app.shared.core.fragments.scan.pelmedor.TermsOfServiceAcceptedEvent;
import app.shared.core.fragments.scan.pelmedor.viewmodels.PelmeDorAmazonViewModel;
import app.shared.core.utils.ViewUtils;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class PelmeDorAmazonTnCDialog extends DialogFragment {
   /**
    * Set in onCreateView and given the view model in onViewCreated; both steps skip their work if
    * it is null.
    */
   public PelmeDorAmazonTnCBinding binding;
   public HashMap viewCache;
   /**
    * Built lazily on the first getViewModel() with no locking, so first access must come from one
    * thread.
    */
   public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PelmeDorAmazonTnCDialogViewModelFactory(this, null, null, new PelmeDorAmazonTnCDialogScopeFactory(this), null));

   public final PelmeDorAmazonViewModel getViewModel() {
      return (PelmeDorAmazonViewModel)this.viewModel$delegate.getValue();
   }

   @Subscribe
   public final void onAcceptedTermsOfService(TermsOfServiceAcceptedEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      this.getViewModel().acceptTermsOfService(TermsOfServiceType.AMAZON);
      EventBus.getDefault().post(new AccountDisconnectedEvent());
      // isAlternateFlow() picks the second destination over the first. Whether the parent fragment
      // manager's x0() is a PelmeDorLandingFragment picks PelmeDorLandingNavigation over
      // PelmeDorEventKeys. For example, alternate flow with a landing fragment gives
      // PelmeDorLandingNavigation's second destination, and neither condition gives
      // PelmeDorEventKeys' first.
      EventBus.getDefault().post(this.getViewModel().isAlternateFlow() ? (this.getParentFragmentManager().x0() instanceof PelmeDorLandingFragment ? new NavigationEvent(PelmeDorLandingNavigation.Companion.getSecondDestination(), null, null, null, 14, null) : new NavigationEvent(PelmeDorEventKeys.Companion.getSecondDestination(), null, null, null, 14, null)) : (this.getParentFragmentManager().x0() instanceof PelmeDorLandingFragment ? new NavigationEvent(PelmeDorLandingNavigation.Companion.getFirstDestination(), null, null, null, 14, null) : new NavigationEvent(PelmeDorEventKeys.Companion.getFirstDestination(), null, null, null, 14, null)));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // Inflates from the fragment's own layout inflater, ignoring the passed inflater and
      // container, so nothing is attached here.
      this.binding = PelmeDorAmazonTnCBinding.inflate(this.getLayoutInflater());
      PelmeDorAmazonTnCBinding inflated = this.binding;
      return inflated != null ? inflated.getRoot() : null;
   }

   @Override
   public void onPause() {
      super.onPause();
      EventBus it = EventBus.getDefault();
      Intrinsics.checkExpressionValueIsNotNull(it, "EventBus.getDefault()");
      // Mirrors the registration at the end of onResume.
      ViewUtils.unregisterEventBus(it, (Object)this);
   }

   @Override
   public void onResume() {
      // Stays null when the window or window manager is missing, which leaves point at 0,0.
      Display display = null;
      super.onResume();

      // Stretch the dialog to nearly the full screen width and center it
      try {
         Dialog dialog = this.getDialog();
         Window window;
         if (dialog != null) {
            window = dialog.getWindow();
         } else {
            window = null;
         }

         Point point = new Point();
         if (window != null) {
            WindowManager m = window.getWindowManager();
            if (m != null) {
               display = m.getDefaultDisplay();
            }
         }

         if (display != null) {
            display.getSize(point);
         }

         // A width of 1080 gives (int)(1080 * 0.99) = 1069; with no display, x stays 0 and the
         // width becomes 0.
         int x = point.x;
         if (window != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
            window.setLayout((int)(x * 0.99), -2);
         }

         if (window != null) {
            // 17 is Gravity.CENTER.
            window.setGravity(17);
         }
      } catch (Exception e) {
         // Any sizing failure is only printed, so the bus registration below still happens.
         e.printStackTrace();
      }

      EventBus eventBus = EventBus.getDefault();
      Intrinsics.checkExpressionValueIsNotNull(eventBus, "EventBus.getDefault()");
      ViewUtils.registerEventBus(eventBus, (Object)this);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      PelmeDorAmazonTnCBinding binding = this.binding;
      if (binding != null) {
         binding.setViewModel(this.getViewModel());
      }

      RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(R$id.rv_terms_and_conditions);
      // Throws if the layout lacks rv_terms_and_conditions, because the cached lookup then returns
      // null.
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_terms_and_conditions");
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
      FetchListAdapter adapter = new FetchListAdapter(viewLifecycleOwner, null, 2, null);
      // Observed on the view lifecycle so updates stop when the view is destroyed; the dialog
      // reference lets the observer reach the view model on each emission.
      this.getViewModel().getTermsLiveData().observe(this.getViewLifecycleOwner(), new TermsOfServiceObserver<>(adapter, this));
      Unit unit = Unit.INSTANCE;
      recyclerView.setAdapter(adapter);
      ((ImageView)this._$_findCachedViewById(R$id.iv_er_close)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Unlike dismiss, dismissAllowingStateLoss does not throw when the host's state has
            // already been saved.
            PelmeDorAmazonTnCDialog.this.dismissAllowingStateLoss();
         }
      });
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Drops cached views so a recreated view is searched afresh.
      this.clearViewCache();
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Returns null when there is no view; a missing id stores null, which reads as a miss, so it is
    * looked up again on the next call.
    */
   public View _$_findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         cached = root.findViewById(id);
         this.viewCache.put(id, cached);
      }

      return cached;
   }
}
