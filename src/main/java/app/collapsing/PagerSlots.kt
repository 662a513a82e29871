package app.collapsing

import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Holds the composable slots.
 */
object PagerSlots {
    /** Divider slot. */
    val dividerSlot: @Composable () -> Unit = {
        TabRowDefaults.Divider()
    }

    /** Title slot. */
    val titleSlot: @Composable () -> Unit = {
        Text("Collapsing Pager")
    }
}
