/*
 * Holds a composable lambda that draws the check drawable with 24 dp padding, tinted with
 * ColorConstants.verdeBonesColor and tagged with an automation id.
 */
package app.main.handlers

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import automation.automationId
import com.lanlevan.lanlevan.R
import app.bones2.ColorConstants

object IconHolder {
    val checkIcon = @Composable {
        val modifier = Modifier.padding(24.dp)
        // A null contentDescription makes accessibility services treat this icon as decorative.
        Icon(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = null,
            modifier = modifier.automationId("automation_leading_icon", false),
            tint = ColorConstants.verdeBonesColor.color
        )
    }
}
