/*
 * Zero-argument function that turns the held component into a view model owner, which the view
 * model lookup then uses.
 */
package com.lanlevan.lanlevan.g11n.bottomsheet;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

/** Builds the view model owner from the given component. */
public final class ParametersProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
  public final ComponentCallbacks callbacks;

  public ParametersProvider(ComponentCallbacks callbacks) {
    super(0);
    this.callbacks = callbacks;
  }

  @Override
  public final ViewModelOwner invoke() {
    ViewModelOwner owner;
    ViewModelOwner.Companion companion = ViewModelOwner.Companion;
    ComponentCallbacks composeCallbacks = callbacks;
    // The saved-state registry is optional: a component that does not provide one gets null here.
    final SavedStateRegistryOwner registryOwner = composeCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) composeCallbacks : null;
    // This cast to the store owner is unchecked, so the component must implement
    // ViewModelStoreOwner or invoke throws ClassCastException.
    owner = companion.from((ViewModelStoreOwner) composeCallbacks, registryOwner);
    return owner;
  }
}
