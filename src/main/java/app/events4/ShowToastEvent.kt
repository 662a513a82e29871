package app.events4

/**
 * Asks the main screen to show a flydown toast: [title] and [message], an optional image
 * [resourceId], error styling, an action button and an undo action, shown for [duration] ms.
 */
data class ShowToastEvent @JvmOverloads constructor(
    val title: String?,
    val message: String? = null,
    val resourceId: Int? = null,
    val isError: Boolean = false,
    val actionButtonText: String? = null,
    val action: (() -> Unit)? = null,
    val undoAction: (() -> Unit)? = null,
    val duration: Long = 5000L,
) : UiEvent
