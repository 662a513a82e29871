/*
 * Supplies a draw lambda with an empty body for drawWithContent modifiers.
 */
package app.otp.ui

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal val EmptyDrawWithContent: ContentDrawScope.() -> Unit = {}
