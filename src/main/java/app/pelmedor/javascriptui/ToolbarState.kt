/*
 * Describes how the toolbar area is shown: Hidden, or one of three Visible forms (Dialog,
 * BottomSheet, Screen). Every Visible form holds the components to render, a ViewPresenter for the
 * browser view, and callbacks for clicks, closing, inset updates and input. BottomSheet adds a
 * title, subtitle and loading flag, and Screen adds an AppBar.
 */
package app.pelmedor.javascriptui

import app.ui3.ViewPresenter

sealed interface ToolbarState {
    /**
     * AppBar does not implement ToolbarState; it is only a value held by Screen.
     */
    data class AppBar(
        val title: String,
        val subtitle: String?
    )

    data object Hidden : ToolbarState

    sealed interface Visible : ToolbarState {
        val content: List<ComponentDto>
        val browserView: ViewPresenter
        /**
         * Nullable, so a Visible state can carry no close handler at all.
         */
        val onClose: (() -> Unit)?
        val onClick: (String?) -> Unit
        val updateInsets: (InsetsDto) -> Unit
        val onInput: (ComponentDto.InputInterface) -> Unit

        data class Dialog(
            override val browserView: ViewPresenter,
            override val content: List<ComponentDto>,
            override val onClick: (String?) -> Unit,
            override val onClose: (() -> Unit)?,
            override val updateInsets: (InsetsDto) -> Unit,
            override val onInput: (ComponentDto.InputInterface) -> Unit
        ) : Visible

        data class BottomSheet(
            val title: String,
            val subtitle: String?,
            override val browserView: ViewPresenter,
            override val content: List<ComponentDto>,
            override val onClick: (String?) -> Unit,
            override val onClose: (() -> Unit)?,
            override val updateInsets: (InsetsDto) -> Unit,
            override val onInput: (ComponentDto.InputInterface) -> Unit,
            val isLoading: Boolean
        ) : Visible

        data class Screen(
            override val browserView: ViewPresenter,
            override val content: List<ComponentDto>,
            override val onClick: (String?) -> Unit,
            override val onClose: (() -> Unit)?,
            override val updateInsets: (InsetsDto) -> Unit,
            override val onInput: (ComponentDto.InputInterface) -> Unit,
            val appBar: AppBar
        ) : Visible

        /**
         * Empty companion that lets extension functions be declared on Visible.Companion.
         */
        companion object
    }
}
