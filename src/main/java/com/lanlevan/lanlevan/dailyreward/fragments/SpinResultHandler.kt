/*
 * Forwards the continuation to handleSpinResult and returns its result unchanged,
 * COROUTINE_SUSPENDED included.
 */
package com.lanlevan.lanlevan.dailyreward.fragments

import kotlin.coroutines.Continuation
import app.dailyreward.GameViewModel

class SpinResultHandler(
    private val receiver: GameViewModel,
) : (Continuation<*>?) -> Any? {
    override fun invoke(p1: Continuation<*>?): Any? = receiver.handleSpinResult(p1)
}
