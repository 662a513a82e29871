/*
 * Five slot composables, each an empty lambda, so using any of them composes nothing.
 */
package app.melvibex

import androidx.compose.runtime.Composable

object ChipSlots {
    val leadingIcon: @Composable () -> Unit = {}
    val trailingIcon: @Composable () -> Unit = {}
    val checkmark: @Composable () -> Unit = {}
    val closeIcon: @Composable () -> Unit = {}
    val dismissButton: @Composable () -> Unit = {}
}
