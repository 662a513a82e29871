/*
 * Stacks two WeightedRow composables vertically with a Divider between them, as a reusable
 * composable value.
 */
package app.drarifen

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

val cardLambda: @Composable () -> Unit = {
    Column {
        WeightedRow()
        Divider()
        WeightedRow()
    }
}
