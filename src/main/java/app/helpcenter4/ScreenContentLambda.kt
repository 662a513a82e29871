package app.helpcenter4

import androidx.compose.runtime.Composable
import app.fullscreen.FullscreenDefaults
import app.ui.appbar.AppBar
import scan.ui.CloseButton

internal class ScreenContentLambda(
    val `$variant`: Int,
    val `$content`: Function0<Unit>,
    val `$changed`: Int,
) {
    @Composable
    @Suppress("NAME_SHADOWING")
    operator fun invoke() {
        // Variant 0 shows an app bar whose navigate action runs the content callback; every other
        // variant shows only a close button bound to the same callback.
        when (`$variant`) {
            0 -> {
                val moshi = `$content`
                AppBar(
                    content = selectReceiptMissingPointsContent,
                    zoomState = FullscreenDefaults.zoomState(
                        noBackground = true,
                    ),
                    onNavigate = moshi,
                )
            }

            else -> CloseButton(onClick = `$content`)
        }
    }
}
