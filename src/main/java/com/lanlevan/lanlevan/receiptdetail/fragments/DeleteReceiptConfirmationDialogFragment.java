/*
 * Confirmation dialog for deleting a receipt. The positive button posts DeleteReceiptEvent through
 * ConfirmDeleteClickListener, and the negative button has no listener, so it only dismisses the
 * dialog. The viewCache map is emptied when the view is destroyed.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lanlevan.lanlevan.hop.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

   public final class DeleteReceiptConfirmationDialogFragment extends DialogFragment {
   public HashMap viewCache;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      AlertDialog dialog = (new AlertDialog.Builder(this.getContext())).setMessage(R.string.delete_receipt_message)
              .setPositiveButton(R.string.delete_receipt, ConfirmDeleteClickListener.INSTANCE)
              .setNegativeButton(R.string.cancel_delete_receipt, null).show();
      Intrinsics.checkNotNullExpressionValue(dialog, "AlertDialog.Builder(cont…ete_receipt, null).show()");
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
