package com.lanlevan.lanlevan.dailyreward.fragments

import app.dailyreward.GameViewModel

/** Called when an error occurs during the game. */
class ErrorReporter(
    private val receiver: GameViewModel,
) : ((error: Throwable, message: String, log: Boolean) -> Unit) {
    /**
     * Only forwards to reportError, with message and error in the other order.
     */
    override fun invoke(
        error: Throwable,
        message: String,
        log: Boolean,
    ) {
        receiver.reportError(message, error, log)
    }
}
