/*
 * Composable function object that renders its text through PointIconText; both variant branches
 * make the same call.
 */
package app.social.ui

import androidx.compose.runtime.Composable
import app.pointicon.PointIconText

class TextLambda(private val text: String, private val variant: Int) {

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                PointIconText(text)
            }
            else -> {
                PointIconText(text)
            }
        }
    }
}
