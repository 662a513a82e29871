/*
 * Wraps a redemption chip for the given count in a reusable composable lambda.
 */
package app.offer.detail

import androidx.compose.runtime.Composable

fun HeaderLambda(count: Int): @Composable () -> Unit = {
    RedemptionComposables.RedemptionChip(count, 0)
}
