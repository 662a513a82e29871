/*
 * Runs the suspend refresh action only while the flag is set, then clears the flag.
 */
package com.lanlevan.lanlevan.rewards.ui.rewards.views

import androidx.compose.runtime.MutableState

 suspend fun RewardsScreenRefreshEffect(refreshAction: suspend () -> Unit, refreshing: MutableState<Boolean>) {
    if (refreshing.value) {
        refreshAction()
        // If refreshAction throws, this line is skipped and the flag stays true.
        refreshing.value = false
    }
}
