/*
 * Holds a shared composable lambda that draws the generic social placeholder image;
 * PersonalRecordImage passes it as else-content.
 */
package app.social.reactions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds
import ui.strings.LocaleStrings

/**
 * sizeIn gives no minimum and a 48 by 48 dp maximum, so the icon can shrink but never grows past
 * that box.
 */
public val errorPlaceholder: @Composable () -> Unit = {
    val painter = painterResource(DrawableResourceIds.ic_social_generic_placeholder)
    Image(painter, LocaleStrings.quantityStringResource(StringIds.error), Modifier.sizeIn(0.dp, 0.dp, 48.dp, 48.dp))
}
