/*
 * Returns the receiver in Compose previews, otherwise the lambda's composed value.
 */
package preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun <T> T.valueOrPreview(value: @Composable () -> T): T =
    if (!LocalInspectionMode.current) value() else this
