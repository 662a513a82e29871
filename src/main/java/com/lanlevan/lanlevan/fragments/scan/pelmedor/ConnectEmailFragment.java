/*
 * Shows a connect-email screen inside MainActivity and reacts to sign-in results that arrive on
 * the default EventBus. Tapping the sign-up card posts an analytics event and shows the activity's
 * loading indicator. It then either navigates to PelmeDorNavigation's destination, when the view
 * model reports Gmail already connected, or asks the view model to start sign-in. The fragment
 * subscribes in onResume and unsubscribes in onPause, so its two @Subscribe handlers run only
 * while it is resumed. View lookups go through a per-fragment cache that onDestroyView empties,
 * and the view model is built lazily on first use.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lanlevan.lanlevan.R$id;
import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.events.MicroBlinkGoogleEvent$Companion$Types;
import com.lanlevan.lanlevan.hop.R;

import f.b.a.ActionBar;
import f.b.a.AppCompatActivity;

import app.shared.core.activities.main.LoadingHelper;
import app.shared.core.analytics.events.AnalyticsEvent;
import app.shared.core.events.GoogleSignInEvent;
import app.shared.core.events.NavigationEvent;
import app.shared.core.fragments.scan.pelmedor.PelmeDorNavigation;
import app.shared.core.fragments.scan.pelmedor.viewmodels.PelmeDorEditViewModel;
import app.shared.core.fragments.scan.pelmedor.viewmodels.GmailConnectEvent;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public final class ConnectEmailFragment extends Fragment {
   /**
    * Maps a view id to the View found under getView(); it is created on the first lookup and
    * emptied in onDestroyView so a recreated hierarchy is searched again rather than served stale
    * views.
    */
   public HashMap viewCache;
   /**
    * Built on the first getValue() by the factory, with the scope factory in the fourth argument
    * and nulls elsewhere; LazyThreadSafetyMode.NONE adds no locking, so that first access must
    * come from a single thread.
    */
   public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConnectEmailFragmentViewModelFactory(this, null, null, new ConnectEmailFragmentScopeFactory(this), null));

   public final PelmeDorEditViewModel getViewModel() {
      return (PelmeDorEditViewModel)this.viewModel$delegate.getValue();
   }

   @Subscribe
   public final void onConnectGmailEvent(GmailConnectEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      MainActivity m = (MainActivity)(this.getActivity() instanceof MainActivity ? this.getActivity() : null);
      if (m != null) {
         m.onGmailConnected();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(R.layout.fragment_galsavex_connect_email, container, false);
   }

   @Subscribe
   public final void onGoogleEvent(GoogleSignInEvent event) {
      Intrinsics.checkParameterIsNotNull(event, "event");
      // Events that arrive while the fragment has no activity are dropped, logging included.
      if (this.getActivity() != null) {
         Timber.a("Connect Email On Event");
         if (event.getType() == MicroBlinkGoogleEvent$Companion$Types.SIGN_UP) {
            Timber.a("Connect Email On Event Sign Up");
            Timber.a("Popping backstack after gmail login");
            // Only API levels above 23 pop back; on 23 and below the screen stays in place after a
            // sign-up event.
            if (Build.VERSION.SDK_INT > 23) {
               ComponentActivity activity = this.getActivity();
               if (activity != null) {
                  activity.onBackPressed();
               }
            }
         } else if (event.getType() == MicroBlinkGoogleEvent$Companion$Types.SIGN_OUT) {
            Timber.a("Connect Email On Event Sign Out");
         } else {
            Timber.a("Connect Email On Event No Action Taken");
         }
      }

   }

   @Override
   public void onPause() {
      super.onPause();
      if (EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().unregister(this);
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // Each of the three blocks re-reads the activity and skips its action-bar call when the host
      // is not MainActivity or has no support action bar.
      AppCompatActivity activity = (MainActivity)(this.getActivity() instanceof MainActivity ? this.getActivity() : null);
      if (activity != null) {
         ActionBar actionBar = activity.getSupportActionBar();
         if (actionBar != null) {
            actionBar.s(true);
         }
      }

      activity = (MainActivity)(this.getActivity() instanceof MainActivity ? this.getActivity() : null);
      if (activity != null) {
         ActionBar actionBar = activity.getSupportActionBar();
         if (actionBar != null) {
            actionBar.v(true);
         }
      }

      activity = (MainActivity)(this.getActivity() instanceof MainActivity ? this.getActivity() : null);
      if (activity != null) {
         ActionBar actionBar = activity.getSupportActionBar();
         if (actionBar != null) {
            actionBar.x(this.getString(R.string.er_email_action_bar));
         }
      }

      // The guard matters because EventBus throws when an already registered subscriber registers
      // again.
      if (!EventBus.getDefault().isRegistered(this)) {
         EventBus.getDefault().register(this);
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ((CardView)this._$_findCachedViewById(R$id.cv_er_google_signup)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // The analytics event goes out on every tap, before the connection check.
            EventBus.getDefault().post(new AnalyticsEvent("pelmedor_connectGoogle", null, 2, null));
            MainActivity m = (MainActivity)(ConnectEmailFragment.this.getActivity() instanceof MainActivity ? ConnectEmailFragment.this.getActivity() : null);
            if (m != null) {
               // The loading indicator is shown for both branches below.
               LoadingHelper loadingHelper = m.getLoadingHelper();
               if (loadingHelper != null) {
                  loadingHelper.setLoadingVisible(true);
               }
            }

            // When already connected the tap only navigates; otherwise it calls startGmailSignIn
            // and posts no navigation.
            if (ConnectEmailFragment.access$getViewModel$p(ConnectEmailFragment.this).isGmailConnected()) {
               EventBus.getDefault().post(new NavigationEvent(PelmeDorNavigation.Companion.getDestination(), null, null, null, 14, null));
            } else {
               ConnectEmailFragment.access$getViewModel$p(ConnectEmailFragment.this).startGmailSignIn();
            }
         }
      });
      ((Button)this._$_findCachedViewById(R$id.btn_view_all_retailers)).setOnClickListener(ViewAllRetailersClickListener.INSTANCE);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * Returns null with nothing cached when there is no view yet or it was destroyed. A missing id
    * stores null, which reads as a miss, so the next call searches again. For example, the first
    * lookup of cv_er_google_signup runs findViewById and stores it, and the second is a map hit.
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

   /**
    * Static bridge the anonymous click listener uses to reach getViewModel, with the same result
    * as a direct call.
    */
   public static final PelmeDorEditViewModel access$getViewModel$p(ConnectEmailFragment fragment) {
      return fragment.getViewModel();
   }
}
