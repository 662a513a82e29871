/*
 * Supplies a close icon as a stored composable lambda that callers can pass into content slots;
 * its tint is read from the current theme colors each time it composes.
 */
package app.evdevo.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.resources4.StringIds
import com.lanlevan.lanlevan.DrawableResourceIds

/**
 * The content description gives screen readers the exit-button text for this otherwise purely
 * visual icon.
 */
internal val closeButton: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResourceIds.ic_close_vector),
        contentDescription = stringResource(StringIds.dp_exit_button_content_description),
        modifier = Modifier.padding(12.dp),
        tint = BonesLocals.current().colors.closeIconColor,
    )
}
