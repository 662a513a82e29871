/*
 * Holds two composable label contents, one for relevant and one for irrelevant feedback, each
 * drawing that feedback type's display text centered in the current canvas button text style.
 */
package app.feedback2

import an0.FeedbackType
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.pointicon.TextComponent
import app.style.wego.LocalWeGoStyleCanvas

/**
 * The RowScope receiver means this content can only run inside a Row-scoped content block.
 */
internal val relevantButtonLambda: @Composable RowScope.() -> Unit = {
    TextComponent(
        text = FeedbackType.Relevant.displayText(),
        textAlign = TextAlign.Center,
        style = LocalWeGoStyleCanvas.current.defaultTextStyle.button,
    )
}

internal val irrelevantButtonLambda: @Composable RowScope.() -> Unit = {
    TextComponent(
        text = FeedbackType.Irrelevant.displayText(),
        textAlign = TextAlign.Center,
        style = LocalWeGoStyleCanvas.current.defaultTextStyle.button,
    )
}
