/*
 * Ignores the emitted Boolean and, on every emission, reads the dialog's current terms list from
 * its view model at that moment and submits it to the adapter.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor;

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;

import androidx.lifecycle.Observer;

public final class TermsOfServiceObserver<T> implements Observer<Boolean> {
   public final FetchListAdapter $adapter;
   public final PelmeDorAmazonTnCDialog $dialog;

   @Override
   public final void onChanged(Boolean accepted) {
      this.$adapter.submitList(this.$dialog.getViewModel().getTermsList());
   }

   public TermsOfServiceObserver(FetchListAdapter adapter, PelmeDorAmazonTnCDialog dialog) {
      this.$adapter = adapter;
      this.$dialog = dialog;
   }
}
