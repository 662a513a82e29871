/*
 * Waits 300 ms, then posts a connection-lost screen event on the shared bus.
 */
package com.lanlevan.lanlevan.presenters

import kotlinx.coroutines.delay
import messaging.Bus
import screens.ScreenEvent
suspend fun NetworkDisconnectedCoroutine() {
    delay(300L)
    Bus.instance().post(
        ScreenEvent(
            "connection_lost"
        )
    )
}
