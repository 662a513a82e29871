/*
 * Connection lifecycle stages plus message receipt, used to tag each websocket debug event.
 */
package com.lanlevan.lanlevan.events

@Suppress("unused")
enum class WebSocketDebugEventTypes {

  INITIALIZING_CONNECTION,
  CONNECTION_OPENED,
  CONNECTION_CLOSING,
  CONNECTION_CLOSED,
  CONNECTION_FAILED,

  MESSAGE_RECEIVED
}
