/*
 * A button either shows a loading style or a styled title and optional subtitle.
 */
package app.ui.components2

sealed interface ButtonState {

    data class Loading(val buttonStyle: LoadingButtonStyle): ButtonState

    data class Success(val buttonStyle: ButtonStyle, val title: String, val subtitle: String?): ButtonState
}
