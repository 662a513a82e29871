/*
 * Status messages that always carry a title; ActionRequired also carries an action message.
 */
package app.pelmedor.javascriptui

sealed interface StatusMessage {
    val title: String

    data class Maintenance(
        override val title: String
    ) : StatusMessage

    data class ActionRequired(
        override val title: String,
        val actionMessage: String
    ) : StatusMessage
}
