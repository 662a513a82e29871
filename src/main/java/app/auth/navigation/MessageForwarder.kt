package app.auth.navigation

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * typeHint 0 forwards a String. Any other value forwards a ContentDrawScope and then draws the
 * content after the callback returns. An argument of another type throws.
 */
class MessageForwarder(
    val typeHint: Int,
    val callback: Function1<*, Any?>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Any?) {
        when (typeHint) {
            0 -> {
                val errorMsg = error as String
                (callback as (String) -> Any?)(errorMsg)
            }
            else -> {
                val it = error as ContentDrawScope
                (callback as (ContentDrawScope) -> Any?)(it)
                it.drawContent()
            }
        }
    }
}
