/*
 * Returns the activity's ViewModelStore through a no-argument function, read when invoked rather
 * than when the wrapper is built.
 */
package com.lanlevan.lanlevan.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class MainActivityViewModelStoreGetter(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
