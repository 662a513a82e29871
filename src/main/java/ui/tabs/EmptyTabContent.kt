/*
 * Lays out a Row padded by the supplied insets and tagged "empty_tab" so tests can locate it. The
 * Row holds a single vertically centred Text styled with the strong label style from
 * LocalAppStyle.
 */
package ui.tabs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.style.LocalAppStyle

@Composable
fun BoxScope.EmptyTabContent(scope: PaddingValues) {
    Row(
            modifier = Modifier.padding(scope).testTag("empty_tab"),
            verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "",
            style = LocalAppStyle.current.strong.label
        )
    }
}
