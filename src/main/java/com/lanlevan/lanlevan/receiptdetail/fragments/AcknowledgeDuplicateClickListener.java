/*
 * Dialog button handler that ignores the dialog and button index it receives and posts a new
 * AcknowledgeDuplicateEvent on the default EventBus. It holds no state, so the single INSTANCE is
 * shared.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import android.content.DialogInterface;

import app.shared.core.receipt.events.AcknowledgeDuplicateEvent;

import org.greenrobot.eventbus.EventBus;

public final class AcknowledgeDuplicateClickListener implements DialogInterface.OnClickListener {
   public static final AcknowledgeDuplicateClickListener INSTANCE = new AcknowledgeDuplicateClickListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      EventBus.getDefault().post(new AcknowledgeDuplicateEvent());
   }
}
