/*
 * Creates the WebSocketEvents service implementation from the given Scarlet instance and fails
 * through checkNotNullFromProvides if create returns null.
 */
package app.di2

import app.websocket.events.WebSocketEvents
import com.tinder.scarlet.Scarlet
import dagger.internal.Preconditions

class ScarletServiceProvider {
    companion object {
        fun provideScarletService(scarlet: Scarlet): WebSocketEvents {
            val service = scarlet.create(
                WebSocketEvents::class.java
            )
            Preconditions.checkNotNullFromProvides(service)
            return service
        }
    }
}
