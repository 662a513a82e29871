package app.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The title slot of the loading points menu: a line of the given style with no text yet, in the space the modifier
 * gives. Written from its one call site (app.ui.compose5.WatchList.titleLambda); it shows no invented text.
 */
@Composable
fun TitleText(modifier: Modifier, style: TextStyle) {
    // Empty text still takes one line's height in this style, so the title's space is kept.
    Text(text = "", modifier = modifier, style = style)
}
