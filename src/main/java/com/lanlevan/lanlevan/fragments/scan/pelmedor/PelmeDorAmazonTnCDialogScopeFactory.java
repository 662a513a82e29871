/*
 * Zero-argument function object the dialog passes to its view-model factory; invoke returns a.c.a
 * called with the captured fragment as both arguments.
 */
package com.lanlevan.lanlevan.fragments.scan.pelmedor;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import q.e.b.a.a;

public final class PelmeDorAmazonTnCDialogScopeFactory extends Lambda<a> implements Function0<a> {
   public final Fragment $fragment;

   @Override
   public final a invoke() {
      return a.c.a(this.$fragment, this.$fragment);
   }

   public PelmeDorAmazonTnCDialogScopeFactory(Fragment fragment) {
      super(0);
      this.$fragment = fragment;
   }
}
