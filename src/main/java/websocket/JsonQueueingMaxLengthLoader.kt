/*
 * Suspends until remote config supplies the maximum JSON length for queueing websocket events.
 */
package websocket

import com.lanlevan.lanlevan.websockets.configs.WebSocketJsonQueueingMaxLength

suspend fun WebSocketGlobalQueue.JsonQueueingMaxLengthLoader.invoke(): Long {
    val globalQueue = this.globalQueue
    return globalQueue.remoteConfig.awaitLong(WebSocketJsonQueueingMaxLength)
}
