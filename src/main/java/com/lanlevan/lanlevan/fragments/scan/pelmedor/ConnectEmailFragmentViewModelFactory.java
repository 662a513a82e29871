package com.lanlevan.lanlevan.fragments.scan.pelmedor;

import androidx.fragment.app.Fragment;

import f.r.ViewModel;

import app.shared.core.fragments.scan.pelmedor.viewmodels.PelmeDorEditViewModel;

import k.a0.c.Function0;
import k.a0.d.Lambda;
import k.a0.d.Reflection;

import q.e.b.a.e.a.b;
import q.e.c.k.Qualifier;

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
