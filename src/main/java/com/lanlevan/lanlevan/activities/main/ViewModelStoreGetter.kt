/*
 * Supplies the activity's ViewModelStore through a no-argument function, reading the property on
 * each invoke.
 */
package com.lanlevan.lanlevan.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
   override fun invoke(): ViewModelStore {
      return activity.viewModelStore
   }
}
