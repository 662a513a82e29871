/*
 * Gives the activity's default ViewModel factory as a no-argument function, reading it again on
 * every invoke.
 */
package com.lanlevan.lanlevan.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
   override fun invoke(): ViewModelProvider.Factory {
      return activity.defaultViewModelProviderFactory
   }
}
