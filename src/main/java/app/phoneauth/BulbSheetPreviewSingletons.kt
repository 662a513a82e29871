/*
 * Supplies a reusable composable that draws the broken light bulb drawable for a bottom sheet. It
 * is labelled for accessibility with the duplicate phone title string and tagged with an
 * automation id.
 */
package app.phoneauth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.resources.Drawables
import app.resources4.StringIds
import ui.automation.automationId
import ui.strings.stringResource

/**
 * Singleton composable for the broken light bulb bottom sheet icon.
 */
object BulbSheetPreviewSingletons {
    /**
     * Sized as a fraction of the parent: in 400 by 600 dp it spans 68 dp wide and 192 dp high.
     */
    val bulbSheetPreviewContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(Drawables.ic_broken_light_bulb),
            contentDescription = stringResource(StringIds.signup_duplicate_phone_title),
            modifier = Modifier.fillMaxWidth(0.17f).fillMaxHeight(0.32f).automationId("automation_bottom_sheet_icon", false),
        )
    }
}
