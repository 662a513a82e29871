/*
 * Places composable content in a Box aligned to the top start, with a drawWithContent modifier
 * that runs EmptyDrawWithContent.
 */
package app.otp.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent

@Composable
private fun BoxedContent(content: @Composable () -> Unit, changedFlags: Int) {
    Box(
        modifier = Modifier.drawWithContent(
            EmptyDrawWithContent
        ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
