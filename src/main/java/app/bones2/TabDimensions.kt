/*
 * Groups tab layout measurements in a data class. The icon size is a TextUnit, while the other
 * lengths are Dp.
 */
package app.bones2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

data class TabDimensions(
    val TabWidth: Dp,
    val TabPadding: PaddingValues,
    val TabIconSize: TextUnit,
    val TabIconPadding: Dp,
    val TabIconLabelSpacing: Dp,
)
