/*
 * Exception whose nullable message and cause are compared by value.
 */
package com.eldatra.websocket.core.exceptions

data class WebSocketException(
    override val message: String?,
    override val cause: Throwable?,
) : Exception(message, cause)
