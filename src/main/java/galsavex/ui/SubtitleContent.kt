package galsavex.ui

import androidx.compose.runtime.Composable
import app.pelmedor.javascriptui.ComponentDto
import app.pointicon.TextComponent

// Composable slot that shows the input's label with the default text settings.
fun SubtitleContent(content: ComponentDto.InputInterface.Input): @Composable () -> Unit = {
    TextComponent(content.label)
}
