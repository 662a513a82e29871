/*
 * Describes a styled button, the Action it triggers and whether it shows a loading indicator.
 */
package offers

data class Button2(
    val title: String,
    val style: ButtonStyle,
    val action: Action,
    val showLoadingIndicator: Boolean
) {
    /**
     * Prints the name Button rather than Button2, replacing the generated data-class text.
     */
    override fun toString(): String =
        "Button(title=$title, style=$style, action=$action, showLoadingIndicator=$showLoadingIndicator)"
}
