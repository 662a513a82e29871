/*
 * Registers or unregisters an EventBus subscriber only when its state differs, so repeated calls
 * do nothing.
 */
package app.ui.util

import org.greenrobot.eventbus.EventBus

fun EventBus.registerIfAbsent(subscriber: Any) {
    // Locking on the bus keeps the check and the change together against other callers of these
    // helpers.
    synchronized(this) {
        if (!this.isRegistered(subscriber)) {
            register(subscriber)
        }
    }
}

fun EventBus.unregisterIfPresent(subscriber: Any) {
    synchronized(this) {
        if (isRegistered(subscriber)) {
            unregister(subscriber)
        }
    }
}
