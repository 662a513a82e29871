/*
 * Passes binary message payloads through unchanged in both directions.
 */
package message.adapters

import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter

internal class ByteArrayMessageAdapter : MessageAdapter<ByteArray> {
    override fun fromMessage(message: Message): ByteArray {
        // Text messages are rejected, never converted to bytes.
        if (message !is Message.Bytes) throw IllegalArgumentException("This Message Adapter only " +
                "supports bytes Messages")

        return message.value
    }

    override fun toMessage(data: ByteArray): Message = Message.Bytes(data)
}
