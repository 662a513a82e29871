/*
 * Function object behind the dialog's lazy view-model delegate. invoke forwards the captured
 * fragment and producers to b.a, together with the Kotlin class of PelmeDorAmazonViewModel, and
 * returns the result typed as ViewModel. The dialog builds it with its scope factory in the
 * extrasProducer slot and nulls elsewhere. Because the delegate uses LazyThreadSafetyMode.NONE,
 * invoke runs once per delegate only when first access stays on one thread.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;

import app.shared.core.fragments.scan.pelmedor.viewmodels.PelmeDorAmazonViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import q.e.b.a.e.a.b;
import org.koin.core.qualifier.Qualifier;

/**
 * Builds the PelmeDorAmazonViewModel on first access of the dialog's lazy delegate. Qualifier,
 * store, extras and parameter producers are passed through as given.
 */
public final class PelmeDorAmazonTnCDialogViewModelFactory extends Lambda implements Function0 {
   public final Fragment $fragment;
   public final Qualifier qualifier;
   public final Function0 storeProducer;
   public final Function0 extrasProducer;
   public final Function0 parameters;

   @Override
   public final ViewModel invoke() {
      return b.a(this.$fragment, this.qualifier, this.storeProducer, this.extrasProducer, Reflection.getOrCreateKotlinClass(PelmeDorAmazonViewModel.class), this.parameters);
   }

   public PelmeDorAmazonTnCDialogViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 storeProducer, Function0 extrasProducer, Function0 parameters) {
      super(0);
      this.$fragment = fragment;
      this.qualifier = qualifier;
      this.storeProducer = storeProducer;
      this.extrasProducer = extrasProducer;
      this.parameters = parameters;
   }
}
