/*
 * Shows a centered error screen for the discover tab: a decorative image above a centered line of
 * text, in a column that fills its space.
 */
package discover.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import automation.automationId
import app.style.wego.LocalWeGoStyleCanvas
import com.lanlevan.lanlevan.DrawableResourceIds

@Composable
fun DiscoverErrorContent(errorText: String) {
    // Padding follows fillMaxSize, so the 80dp top and bottom insets are taken inside the filled
    // area instead of growing it.
    Column(
        Modifier
            .wrapContentSize()
            .fillMaxSize()
            .padding(vertical = 80.dp)
            .automationId("discover_tab_content_error", false),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(DrawableResourceIds.error_moon),
            contentDescription = null
        )
        Text(
            text = errorText,
            textAlign = TextAlign.Center,
            style = LocalWeGoStyleCanvas.current.typography.body
        )
    }
}
