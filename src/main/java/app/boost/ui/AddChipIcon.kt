/*
 * Supplies a fixed composable slot that draws the add-chip drawable as an icon.
 */
package app.boost.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.R

/**
 * Color.Unspecified leaves the drawable's own colours untinted, and the later size(20.dp) fixes
 * the icon at 20 dp square.
 */
val AddChipIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_chip_add),
        contentDescription = "Icon",
        modifier = Modifier.wrapContentSize().size(20.dp),
        tint = Color.Unspecified
    )
}
