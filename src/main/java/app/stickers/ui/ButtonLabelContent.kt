package app.stickers.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.designtokens.DesignTheme

/**
 * Content of the "Add" button: the icon, labelled "Add", sized 56dp,
 * with the theme icon tint.
 */
@Composable
internal fun ButtonLabelContent(iconRes: Int) {
    // The same text serves as the accessibility description, so the icon is announced as "Add".
    val label = "Add"
    // The icon fills the full 56dp of the button it sits in.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = label,
        modifier = Modifier.size(56.dp),
        tint = DesignTheme.colors().palette.defaultIconTint
    )
}
