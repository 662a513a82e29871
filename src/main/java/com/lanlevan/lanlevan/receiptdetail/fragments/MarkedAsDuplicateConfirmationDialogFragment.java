/*
 * Informational dialog with a title, a message and a single OK button. Pressing OK posts
 * AcknowledgeDuplicateEvent through the shared AcknowledgeDuplicateClickListener. There is no
 * negative button, so a button press can only acknowledge. viewCache is only ever emptied, when
 * the view is destroyed.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lanlevan.lanlevan.hop.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

   public final class MarkedAsDuplicateConfirmationDialogFragment extends DialogFragment {
   public HashMap viewCache;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      AlertDialog dialog = (new AlertDialog.Builder(this.getContext())).setTitle(R.string.not_duplicate_dialog_title)
              .setMessage(R.string.not_duplicate_dialog_message).setPositiveButton(R.string.ok, AcknowledgeDuplicateClickListener.INSTANCE).show();
      Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(cont…owledgedEvent()) }.show()");
      return dialog;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   /**
    * Empties viewCache only if it was ever created.
    */
   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

}
