package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * What a provider's connect script hands back through the engine's onResult: JSON names the subtype under a "name" key as
 * connect (the credentials the user signed in with: email, password, appPassword, providerSignup), dismiss or externalUrl (url,
 * actionID). message defaults to empty, so input may omit it.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "name")
sealed class ConnectionResultDto() : DiscriminatorCheckedBase() {
    /**
     * Every subtype gives message an empty default, so a JSON object holding only the name key
     * still decodes.
     */
    abstract val message: Map<String, String>

    /**
     * These SerialName values must match the script's name strings exactly; renaming one stops
     * that result from decoding.
     */
    @Serializable
    @SerialName("connect")
    data class Connect(override val message: Map<String, String> = emptyMap()) : ConnectionResultDto()

    @Serializable
    @SerialName("dismiss")
    data class Dismiss(override val message: Map<String, String> = emptyMap()) : ConnectionResultDto()

    @Serializable
    @SerialName("externalUrl")
    data class ExternalUrl(override val message: Map<String, String> = emptyMap()) : ConnectionResultDto()
}
