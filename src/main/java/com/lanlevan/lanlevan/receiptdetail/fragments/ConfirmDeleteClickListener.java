/*
 * Stateless dialog button handler, shared through INSTANCE, that posts a new DeleteReceiptEvent on
 * the default EventBus on every click, whatever the dialog or button index.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import android.content.DialogInterface;

import app.shared.core.receipt.events.DeleteReceiptEvent;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
   public static final ConfirmDeleteClickListener INSTANCE = new ConfirmDeleteClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      EventBus.getDefault().post(new DeleteReceiptEvent());
   }
}
