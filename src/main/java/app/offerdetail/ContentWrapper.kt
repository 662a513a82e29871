/*
 * Wraps a composable lambda in a new lambda that just calls it.
 */
package app.offerdetail

import androidx.compose.runtime.Composable

fun ContentWrapper(content: @Composable () -> Unit): @Composable () -> Unit = {
    content()
}
