package app.widget

import androidx.compose.runtime.Composable
import app.resources.Drawables
import tags.withTag

/**
 * The logo is a shared composable so every widget layout draws it the same way.
 */
object WidgetStyles {

    // Fetch logo shown in the widget
    val factory: @Composable () -> Unit = {
        t6.t_2.a(
            t6.a_2(Drawables.ic_dog),
            null,
            withTag(b7.e0_2.c(24f), "iv_fetch_logo"),
        )
    }
}
