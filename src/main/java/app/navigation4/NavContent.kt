package app.navigation4

import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Default contents of SelectionBottomSheet (the compiled lambda classes of this object, in source
 * form: Kotlin cannot pass a Composer to a composable itself).
 */
object NavContent {
    /** The sheet's title: the text in the default text style. */
    @JvmField
    val topBarContent: @Composable (String) -> Unit = { text -> Text(text) }

    /** Drawn between options: a divider in the default outline colour; the option is not read. */
    @JvmField
    val iconContent: @Composable (Any?) -> Unit = { _ -> Divider() }
}
