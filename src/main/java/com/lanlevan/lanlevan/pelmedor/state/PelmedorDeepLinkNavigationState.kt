/*
 * Keeps the deep-link enabled flag in Compose MutableState, so composables that read it recompose
 * when it changes.
 */
package com.lanlevan.lanlevan.pelmedor.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PelmedorDeepLinkNavigationState(
  enabled: Boolean
) {
  val enabledState: MutableState<Boolean> = mutableStateOf(enabled)
}
