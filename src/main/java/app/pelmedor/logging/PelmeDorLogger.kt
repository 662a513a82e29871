/*
 * Writes messages at INFO level to Logger2 under the given tag.
 */
package app.pelmedor.logging

import logging.Logger2

class PelmeDorLogger(private val tag: String?) {
    fun logInfo(message: String) {
        Logger2.log(Logger2.Level.INFO, tag, null, message)
    }
}
