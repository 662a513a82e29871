/*
 * Defines message-carrying phone input states that all report isEnabled as true. Default requires
 * a message, while DeviceLimit allows a null one and adds linkMessage plus a delimiter defaulting
 * to "[LINK]".
 */
package auth.verification

internal sealed interface ErrorMessage : PhoneInputState {
    val message: String?

    data class Default(
        override val message: String,
    ) : ErrorMessage {
        override val isEnabled: Boolean
            get() = true
    }

    data class DeviceLimit(
        override val message: String?,
        val delimiter: String = "[LINK]",
        val linkMessage: String,
    ) : ErrorMessage {
        override val isEnabled: Boolean
            get() = true
    }
}
