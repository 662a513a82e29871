/*
 * Suspends until remote config supplies the websocket cache flag, then returns it.
 */
package websocket

import com.eldatra.websocket.domain.configs.WebSocketCacheEnabled

suspend fun WebSocketGlobalQueue.CacheEnabledCheck.invoke(): Boolean {
    val globalQueue = this.globalQueue
    return globalQueue.remoteConfig.awaitBoolean(WebSocketCacheEnabled)
}
