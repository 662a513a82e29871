package app.pelmedor.javascriptui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * One piece of the UI that a provider script describes; the JSON field "name" picks the subtype.
 */
@Serializable
@JsonClassDiscriminator("name")
sealed interface ComponentDto {

    /**
     * The SerialName values are the "name" discriminator values; renaming a class leaves the JSON
     * unchanged.
     */
    @Serializable
    @SerialName("text")
    data class Text(val text: String) : ComponentDto

    /**
     * action is the script run on a click. rules map an input id to the pattern that every input
     * with that id must match for the button to be enabled.
     */
    @Serializable
    @SerialName("button")
    data class Button2(
        val text: String,
        val action: String? = null,
        val isEnabled: Boolean = true,
        val rules: Map<String, String> = emptyMap(),
    ) : ComponentDto

    /**
     * An input field; validations map a pattern to the error shown while the value doesn't match it.
     */
    @Serializable
    sealed interface InputInterface : ComponentDto {
        /**
         * Button rules are keyed on this id, so inputs that share an id share a rule.
         */
        val id: String
        val value: String
        val validations: Map<String, String>

        @Serializable
        @SerialName("input")
        data class Input(
            override val id: String,
            val label: String = "",
            override var value: String = "",
            override val validations: Map<String, String> = emptyMap(),
            val error: String? = null,
        ) : InputInterface

        /**
         * The when covers each InputInterface subtype, so a new subtype needs its own branch here.
         */
        object InputInterfaceHelper {
            /** A copy of the input showing the given error (null clears it). */
            fun withError(input: InputInterface, error: String?): ComponentDto = when (input) {
                is Input -> input.copy(error = error)
            }
        }
    }
}
