/*
 * Composable that lays out the given content in a Column with the caller's modifier.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun content(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier, content = content)
}
