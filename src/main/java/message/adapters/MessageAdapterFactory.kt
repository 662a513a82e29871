/*
 * Picks a message adapter by the raw type of the value a service method sends or receives. String
 * gets the text adapter and ByteArray the bytes adapter. Any other type throws, naming the type.
 */
package message.adapters

import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.utils.getRawType
import java.lang.reflect.Type

class MessageAdapterFactory : MessageAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Array<Annotation>
    ): MessageAdapter<*> =
        when(type.getRawType()) {
            String::class.java -> TextMessageAdapter()
            ByteArray::class.java -> ByteArrayMessageAdapter()
            else -> throw IllegalArgumentException("Type is not supported " +
                    "by this MessageAdapterFactory: $type")
        }
}
