/*
 * Resolves a FetchLocalizationManager on demand from the component it was built with, as a Kotlin
 * zero-argument function.
 */
package com.lanlevan.lanlevan.activity.fragments;

import ad0.l_2;

import android.content.ComponentCallbacks;

import com.lanlevan.lanlevan.g11n.managers.FetchLocalizationManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the FetchLocalizationManager for GalsaVexDownDialogFragment's lazy field.
 */
public final class GalsaVexDownDialogFragment$LocalizationManagerProvider
  extends Lambda
  implements Function0
{
  public final ComponentCallbacks callbacks;
  
  public GalsaVexDownDialogFragment$LocalizationManagerProvider(ComponentCallbacks callbacks)
  {
    super(0);
    this.callbacks = callbacks;
  }
  
  @Override
  public final Object invoke()
  {
    // Looks the manager up by its Kotlin class with two null arguments. Caching is left to the
    // lazy field that wraps this function.
    return l_2.a(callbacks).b(Reflection.getOrCreateKotlinClass(FetchLocalizationManager.class), null, null);
  }
}
