/*
 * Models a UI state driven by JavaScript as a sealed hierarchy for kotlinx.serialization. The JSON
 * "name" field selects the variant: "screen", "dialog", "bottomsheet" or "hidden". The three
 * visible variants share content and an optional onClose. Each variant's withContent builds a new
 * instance with the given content and keeps its other fields.
 */
package app.pelmedor.javascriptui

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The "name" key replaces the default "type" discriminator, and each subtype's SerialName is the
 * value written there.
 */
@Serializable
@JsonClassDiscriminator("name")
sealed interface JavaScriptUiDto {

    @Serializable
    sealed interface Visible : JavaScriptUiDto {
        val content: List<ComponentDto>
        val onClose: String?

        // Returns a copy of this UI showing the given content.
        fun withContent(content: ArrayList<ComponentDto>): Visible

        @Serializable
        @SerialName("screen")
        data class Screen(
            override val content: List<ComponentDto>,
            override val onClose: String? = null,
            val appBar: AppBarDto,
        ) : Visible {

            override fun withContent(
                content: ArrayList<ComponentDto>,
            ): Visible = Screen(content, onClose, appBar)
        }

        @Serializable
        @SerialName("dialog")
        data class Dialog(
            override val content: List<ComponentDto>,
            override val onClose: String? = null,
        ) : Visible {

            override fun withContent(
                content: ArrayList<ComponentDto>,
            ): Visible = Dialog(content, onClose)
        }

        /**
         * EncodeDefault keeps subtitle and isLoading in the output even at null or false. onClose
         * is left out at its null default unless the Json instance encodes defaults.
         */
        @Serializable
        @SerialName("bottomsheet")
        data class BottomSheet(
            val title: String,
            @EncodeDefault val subtitle: String? = null,
            override val content: List<ComponentDto>,
            override val onClose: String? = null,
            @EncodeDefault val isLoading: Boolean = false,
        ) : Visible {

            override fun withContent(
                content: ArrayList<ComponentDto>,
            ): Visible = BottomSheet(title, subtitle, content, onClose, isLoading)
        }
    }

    @Serializable
    @SerialName("hidden")
    data object Hidden : JavaScriptUiDto {
        override fun toString(): String = "Hidden"
    }

    /**
     * This class is nested but does not implement the interface, so it is a plain value and not a
     * polymorphic variant.
     */
    @Serializable
    data class AppBarDto(
        val title: String,
        @EncodeDefault val subtitle: String? = null,
    )
}
