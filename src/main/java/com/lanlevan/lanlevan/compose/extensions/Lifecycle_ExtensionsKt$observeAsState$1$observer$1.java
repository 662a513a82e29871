/*
 * Forwards every lifecycle event it receives into a shared MutableState, so Compose code reading
 * that state sees the latest Lifecycle.Event; the source owner is ignored.
 */
package com.lanlevan.lanlevan.compose.extensions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;

final class Lifecycle_ExtensionsKt$observeAsState$1$observer$1 implements LifecycleEventObserver {
  public final MutableState<Lifecycle.Event> lifecycleEvent;

  public Lifecycle_ExtensionsKt$observeAsState$1$observer$1(MutableState<Lifecycle.Event> lifecycleEvent) {
    this.lifecycleEvent = lifecycleEvent;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    this.lifecycleEvent.setValue(event);
  }
}
