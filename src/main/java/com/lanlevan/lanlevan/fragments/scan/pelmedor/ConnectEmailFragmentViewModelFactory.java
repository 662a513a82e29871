package com.lanlevan.lanlevan.fragments.scan.pelmedor;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;

import app.shared.core.fragments.scan.pelmedor.viewmodels.PelmeDorEditViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import q.e.b.a.e.a.b;
import org.koin.core.qualifier.Qualifier;

/**
 * Builds the PelmeDorEditViewModel on first access of the lazy delegate. The fragment, qualifier,
 * store, extras and parameter producers are passed through unchanged; null producers fall back to
 * the resolver's defaults.
 */
public final class ConnectEmailFragmentViewModelFactory extends Lambda implements Function0 {
   public final Fragment $fragment;
   public final Qualifier qualifier;
   public final Function0 storeProducer;
   public final Function0 extrasProducer;
   public final Function0 parameters;

   @Override
   public final ViewModel invoke() {
      return b.a(this.$fragment, this.qualifier, this.storeProducer, this.extrasProducer, Reflection.getOrCreateKotlinClass(PelmeDorEditViewModel.class), this.parameters);
   }

   public ConnectEmailFragmentViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 storeProducer, Function0 extrasProducer, Function0 parameters) {
      super(0);
      this.$fragment = fragment;
      this.qualifier = qualifier;
      this.storeProducer = storeProducer;
      this.extrasProducer = extrasProducer;
      this.parameters = parameters;
   }
}
