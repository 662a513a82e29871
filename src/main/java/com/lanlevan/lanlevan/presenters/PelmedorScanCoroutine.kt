/*
 * Waits the given number of milliseconds, then posts an e-receipt scan event carrying the entry
 * point on the bus.
 */
package com.lanlevan.lanlevan.presenters

import events.EreceiptScanEvent
import kotlinx.coroutines.delay
import messaging.Bus

suspend fun PelmedorScanCoroutine(delayMs: Long, entryPoint: String) {
    delay(delayMs)
    Bus.instance().post(EreceiptScanEvent(entryPoint))
}
