/*
 * Zero-argument function that resolves the language selection view model for a component. It
 * passes the component, an optional qualifier and the parameters and extras producers to the
 * shared view model lookup.
 */
package com.lanlevan.lanlevan.g11n.bottomsheet;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import viewmodelext.ComponentCallbackViewModels;

/** Resolves the language selection view model for the given component. */
public final class ViewModelProvider extends Lambda implements Function0 {
  public final ComponentCallbacks callbacks;

  /**
   * The qualifier and the extras producer may be null; the language bottom sheet passes null for
   * both.
   */
  public final Qualifier qualifier;

  public final Function0 parametersProvider;

  public final Function0 extrasProducer;

  public ViewModelProvider(
      ComponentCallbacks componentCallbacks,
      Qualifier qualifier,
      Function0 parametersProvider,
      Function0 extrasProducer
  ) {
    super( 0);
    this.callbacks = componentCallbacks;
    this.qualifier = qualifier;
    this.parametersProvider = parametersProvider;
    this.extrasProducer = extrasProducer;
  }

  @Override
  public final ViewModel invoke() {
    ComponentCallbacks componentCallbacks = this.callbacks;
    Qualifier qualifier = this.qualifier;
    Function0 parametersProvider = this.parametersProvider;
    Function0 extrasProducer = this.extrasProducer;
       // The target type is fixed to LanguageSelectionViewModel and converted to a Kotlin class
       // for the lookup, so this provider cannot serve other view models.
       return ComponentCallbackViewModels.getViewModel(
        componentCallbacks, qualifier, Reflection.getOrCreateKotlinClass(LanguageSelectionViewModel.class), parametersProvider, extrasProducer);
  }
}
