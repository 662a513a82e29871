/*
 * Draws a single-button tray inside an AnimatedVisibility scope. The button is the add-chip
 * button, which gets onAddChip and the add icon.
 */
package app.social.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.bones2.ColorConstants
import chipbuttons.ShowAddButton
import com.lanlevan.lanlevan.DrawableResourceIds

private class ChipAnimatedVisibilityContent(
    private val onAddChip: () -> Unit,
    private val changedFlags: Int
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Modifier order matters here. The padding comes first, so the 108dp height and the tray
        // background sit inside the 32dp bottom and 8dp side margins. The background is applied at
        // full width before wrapContentWidth, so it spans the row while the button is centred. The
        // 16dp spacing only shows once the row holds two or more children.
        Row(
            modifier = Modifier
                .padding(bottom = 32.dp)
                .padding(horizontal = 8.dp)
                .height(108.dp)
                .fillMaxWidth()
                .background(ColorConstants.chipTrayBackground, RectangleShape)
                .zIndex(1f)
                .wrapContentWidth(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            ShowAddButton(onAddChip, DrawableResourceIds.ic_chip_add)
        }
    }
}
