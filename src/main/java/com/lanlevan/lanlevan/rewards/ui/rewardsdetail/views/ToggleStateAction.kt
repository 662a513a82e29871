/*
 * Flips the shared Boolean state on every call, from true to false and back.
 */
package com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views

import androidx.compose.runtime.MutableState

class ToggleStateAction(
   val state: MutableState<Boolean>,
) : () -> Unit {
   override fun invoke() {
      state.value = !state.value
   }
}
