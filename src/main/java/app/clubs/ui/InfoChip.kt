package app.clubs.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.clubs.ui.InfoChip
import app.bones2.BonesLocals
import designtokens.DesignTokensHolder
import app.pointicon.PointIcon
import app.style.wego.WeGoStyleDefaults

/**
 * The container uses designTokens.background.primary and the text designTokens.icon.primary. The
 * border colour sets the chip apart. The icon is sized to match the label's font size.
 */
@Composable
fun PointIconInfoChip(pointIconText: String) {
    InfoChip(
        modifier = Modifier,
        containerColor = DesignTokensHolder.designTokens.background.primary,
        borderColor = BonesLocals.colors.chipBorder,
    ) {
        PointIcon(
            text = pointIconText,
            modifier = Modifier.padding(horizontal = 8.dp),
            textColor = DesignTokensHolder.designTokens.icon.primary,
            textStyle = WeGoStyleDefaults.typography.primary.label,
            iconSize = WeGoStyleDefaults.typography.primary.label.fontSize,
        )
    }
}
