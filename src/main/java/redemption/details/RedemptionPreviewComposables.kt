/*
 * Two empty column-scoped composable slots that draw nothing when invoked.
 */
package redemption.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object RedemptionPreviewComposables {


    val previewSlotOne: @Composable ColumnScope.() -> Unit = {}

    val previewSlotTwo: @Composable ColumnScope.() -> Unit = {}
}
