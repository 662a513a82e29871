package app.action

import kotlinx.serialization.SerialName

abstract class DiscriminatorCheckedBase {
    /**
     * Runs on every subclass construction; a subclass without SerialName reaches the call below.
     */
    init {
        // Looks up the SerialName annotation of the concrete subclass
        val serialName = this::class.annotations.firstOrNull { it is SerialName } as SerialName?
        if (serialName?.value == null) {
            this::class.B()
        }
    }
}
