package collection.brands

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import app.pointicon.LocalTextComponentStyle

/**
 * Wraps block so text inside it gets the given style from both style locals.
 */
@Composable
fun ComposableWrapper(
    style: TextStyle,
    block: @Composable () -> Unit,
) {
    // The same style is provided to the app's text component and to Material text.
    CompositionLocalProvider(
        LocalTextComponentStyle provides style,
        LocalTextStyle provides style,
        content = block,
    )
}
