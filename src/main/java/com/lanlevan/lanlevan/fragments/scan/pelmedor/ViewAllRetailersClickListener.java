/*
 * Stateless click listener kept as the single INSTANCE built in the static initializer. Every
 * click, whatever the view, posts a NavigationEvent for MainNavigation's view-all-retailers
 * destination on the default EventBus.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor;

import android.view.View;

import app.shared.core.MainNavigation;
import app.shared.core.events.NavigationEvent;

import org.greenrobot.eventbus.EventBus;

public final class ViewAllRetailersClickListener implements View.OnClickListener {
   public static final ViewAllRetailersClickListener INSTANCE;

   @Override
   public final void onClick(View it) {
      EventBus.getDefault().post(new NavigationEvent(MainNavigation.Companion.getViewAllRetailersDestination(), null, null, null, 14, null));
   }

   static {
      ViewAllRetailersClickListener listener = new ViewAllRetailersClickListener();
      INSTANCE = listener;
   }
}
