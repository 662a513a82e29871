/*
 * Exposes the activity's default creation extras as a no-argument function, fetching them again on
 * every invoke.
 */
package com.lanlevan.lanlevan.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasGetter(private val activity: ComponentActivity) : () -> CreationExtras {
   override fun invoke(): CreationExtras {
      return activity.defaultViewModelCreationExtras
   }
}
