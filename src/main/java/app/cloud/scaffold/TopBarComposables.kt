/*
 * Holds two reusable composable slots for a top bar. One shows an icon from c_2.a() with a
 * localized navigate-up content description, and the other renders nothing.
 */
package app.cloud.scaffold

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.resources4.StringIds
import t1.c_2

object TopBarComposables {
    val navigateUpContent: @Composable () -> Unit = {
        Icon(
            imageVector = c_2.a(),
            contentDescription = stringResource(id = StringIds.navigate_up_description),
            tint = Color.f
        )
    }

    val emptyContent: @Composable () -> Unit = {}
}
