package app.di2

import app.websocket.events.WebSocketEvents

class ScarletServiceProvider : f21.c_2<WebSocketEvents> {
    companion object {
        fun provideScarletService(scarlet: y01.f_2): WebSocketEvents {
            // The service interface is built from the client configured in
            // WebSocketClientProvider.
            val service = scarlet.a(
                WebSocketEvents::class.java
            )
            // Checked to be non-null before it is handed out.
            f21.f_2.d(service)
            return service
        }
    }
}
