/*
 * Subscribes to the repository's celebration events and handles them one at a time. For each event
 * it loads any confetti in the collector's own context, then switches to Dispatchers.Main to pass
 * the celebration, confetti and target view to the celebration manager.
 */
package com.lanlevan.lanlevan.activities.main

import android.view.ViewGroup
import app.celebration.CelebrationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Collects celebration events and plays each one on the main thread, with its confetti if it has any
class CelebrationsFlowContinuation(private val activity: MainActivity) {
   suspend fun run() {
      // collect suspends until the flow completes or the calling coroutine is cancelled.
      activity.celebrationsRepository.celebrationEventsFlow.collect(object: FlowCollector<CelebrationEvent> {
         override suspend fun emit(value: CelebrationEvent) {
            val confetti = value.celebration.confetti
            val confettiList = if (confetti != null) {
               // A null result from loadConfetti becomes an empty list, so celebrate always
               // receives a list.
               activity.celebrationManager.confettiManager.loadConfetti(confetti) ?: listOf()
            } else {
               listOf()
            }
            withContext(Dispatchers.Main) {
               // Events without their own view group are shown in the activity's content root.
               val viewGroup = value.viewGroup ?: activity.findViewById<ViewGroup>(android.R.id.content)
               activity.celebrationManager.celebrate(value.celebration, confettiList, viewGroup)
            }
         }
      })
   }
}
