/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's default
 * ViewModel creation extras, read at each call rather than at construction.
 */
package com.lanlevan.lanlevan.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class MainActivityCreationExtrasGetter(
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
