/*
 * Defines a composable lambda that emits nothing when invoked.
 */
package app.social.ui

import androidx.compose.runtime.Composable

val EmptyPlaceholderLambda: @Composable () -> Unit = {
}
