/*
 * Handles two kinds of event, chosen by kind. For kind 0, the value is a URL string: the
 * controller navigates to it when its graph declares that deep link, and otherwise the non-null
 * fallback receives the URL. For any other kind, the optional fallback runs only while the slider
 * is not being dragged.
 */
package app.nav.graph

import android.net.Uri
import androidx.navigation.NavHostController
import app.ui.components2.SliderDraggableState

class DeeplinkOrFallbackHandler(
    private val kind: Int,
    private val target: Any,
    private val fallback: Function<Unit>?
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val deeplinkUrl = value as String
                val uri = Uri.parse(deeplinkUrl)
                // Hand the url to the fallback when no destination handles the deeplink.
                val navController = target as NavHostController
                if (navController.graph.hasDeepLink(uri)) navController.navigate(uri) else (fallback as (String) -> Unit).invoke(deeplinkUrl)
            }
            else -> {
                // The number is converted here but does not affect whether the fallback runs.
                val distance = ((value as Number).toFloat())
                if (!(target as SliderDraggableState).isDragging.value) (fallback as (() -> Unit)?)?.invoke()
            }
        }
    }
}
