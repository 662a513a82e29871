/*
 * Converts between text messages and strings without changing the content.
 */
package message.adapters

import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter

class TextMessageAdapter : MessageAdapter<String> {
    override fun fromMessage(message: Message): String {
        // Binary messages are never decoded into a string.
        if (message !is Message.Text) throw IllegalArgumentException("This Message Adapter only " +
                "supports text Messages")

        return message.value
    }

    override fun toMessage(data: String): Message = Message.Text(data)
}
