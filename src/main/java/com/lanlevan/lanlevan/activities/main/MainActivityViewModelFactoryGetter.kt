/*
 * Exposes the activity's default ViewModelProvider.Factory as a no-argument function, reading the
 * property each time it is invoked rather than when the wrapper is built.
 */
package com.lanlevan.lanlevan.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class MainActivityViewModelFactoryGetter(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory =
    activity.defaultViewModelProviderFactory
}
