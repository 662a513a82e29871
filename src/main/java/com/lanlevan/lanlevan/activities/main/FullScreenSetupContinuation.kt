package com.lanlevan.lanlevan.activities.main

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

// Runs the full-screen setup on the activity for every value the use case emits
class FullScreenSetupContinuation(private val activity: MainActivity) {
   /**
    * Suspends until the lifecycle event flow completes or the calling coroutine is cancelled;
    * setup runs again on every emission.
    */
   suspend fun run() {
      with(activity.fullScreenUseCase) {
         lifecycleEvents.observe().onEach {
            setup(activity)
         }.collect()
      }
   }
}
