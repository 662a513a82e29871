package errorview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.error.showErrorAction
import app.error.showErrorIcon
import app.error.showSubtitle
import app.error.showTitle
import app.error3.ErrorContentProvider
import errorhandling.ErrorHandler

/** An error shown inline in a list: the error's icon, title, subtitle and action button (the error sheet's pieces). */
@Composable
fun ErrorView(
    error: ErrorContentProvider,
    modifier: Modifier,
    backgroundColor: Color,
    onAction: ErrorHandler,
) {
    // The caller's modifier comes before the background, so any padding it adds lies outside the
    // coloured area.
    Column(
        modifier = modifier.background(backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        showErrorIcon(error)
        showTitle(error)
        showSubtitle(error)
        // A tap on the action button runs onAction, the retry or reload its holder passed.
        showErrorAction(error) { onAction() }
    }
}
