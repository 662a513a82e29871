package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.SerializationException

abstract class DiscriminatorCheckedBase {
    /**
     * Runs on every subclass construction; a subclass without SerialName reaches the call below.
     */
    init {
        // Looks up the SerialName annotation of the concrete subclass
        val serialName = this::class.annotations.firstOrNull { it is SerialName } as SerialName?
        if (serialName?.value == null) {
            // As the serialization library's serializerNotRegistered (internal there).
            throw SerializationException("Serializer for class '${this::class.simpleName}' is not found.")
        }
    }
}
