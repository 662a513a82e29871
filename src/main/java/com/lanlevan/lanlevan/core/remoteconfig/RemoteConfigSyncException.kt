/*
 * Signals a remote config sync failure. Equality and hash code use only the message and the cause,
 * so two instances with the same text and equal causes compare equal whatever their stack traces.
 */
package com.lanlevan.lanlevan.core.remoteconfig

/**
 * Represents a failure in syncing the remote config.
 */
internal class RemoteConfigSyncException(
    override val message: String,
    override val cause: Throwable?,
) : Throwable(message, cause) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is RemoteConfigSyncException) {
            if (message != other.message) return false
            if (cause != other.cause) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = result * 31 + (cause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val name = RemoteConfigSyncException::class.java.name
        // Output follows the usual Throwable form: the fully qualified class name, then a colon
        // and the message.
        val message = localizedMessage
        return if (message != null) "$name: $message" else name
    }
}
