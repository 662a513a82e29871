/*
 * Pairs a child's Measurable with the text layout result measured for it.
 */
package app.drarifen

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.TextLayoutResult

data class MilestoneMeasurables(
    val component: Measurable,
    val text: TextLayoutResult,
)
