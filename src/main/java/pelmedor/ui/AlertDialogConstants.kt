/*
 * Holds one shared composable lambda that renders AlertDialogContent, for reuse as dialog content.
 */
package pelmedor.ui

import androidx.compose.runtime.Composable

object AlertDialogConstants {
	val alertDialogContent: @Composable () -> Unit = { AlertDialogContent() }
}
