/*
 * Holds shared composable lambdas: preview, title and subtitle all render Preview, while button
 * and footer render nothing.
 */
package app.offer.ui

import androidx.compose.runtime.Composable
import app.types.e1_2

internal object ComposableLambdas {
    val PreviewLambda: @Composable () -> Unit = { Preview() }

    val TitleLambda: @Composable () -> Unit = { Preview() }

    val SubtitleLambda: @Composable () -> Unit = { Preview() }

    val ButtonLambda: @Composable (e1_2) -> Unit = { _ -> }
    val FooterLambda: @Composable () -> Unit = {}
}
