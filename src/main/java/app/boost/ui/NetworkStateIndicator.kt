/*
 * Shows a square status indicator for a DataState. Loading and Status states draw g6_2.b with the
 * theme's progressIndicator colour. Status also plays a one-shot success Lottie animation over it
 * and, once that finishes, can run refreshAction. Error states play only an error animation that
 * fills the square. Any other state leaves the box empty.
 */
package app.boost.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.R
import app.design.theme.appTheme
import app.environment.DataState
import app.environment.DataState.ErrorState
import app.environment.DataState.LoadingState
import app.environment.DataState.StatusState
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import r1.g6_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect

object NetworkStateIndicator {

    @androidx.compose.runtime.Composable
    fun <T : Any> render(
        networkState: DataState<T>,
        modifier: androidx.compose.ui.Modifier = Modifier,
        thickness: androidx.compose.ui.unit.Dp,
        refreshAction: (() -> Unit)? = null,
        refreshAnimation: (() -> Unit)? = null
    ) {
        // thickness sets both width and height, so every branch draws inside the same centred
        // square.
        Box(modifier = modifier.size(thickness), contentAlignment = Alignment.Center) {
            if ((networkState is LoadingState) || (networkState is StatusState)) {
                // The same 2dp value serves as the padding around g6_2.b and as its stroke width
                // argument.
                val strokeWidth = 2.dp
                g6_2.b(Modifier.padding(strokeWidth), appTheme().colors.progressIndicator, strokeWidth)
                // The success animation stacks on top of the indicator drawn above, because both
                // share the centred Box.
                if (networkState is StatusState) {
                    val composition = rememberLottieComposition(
                        LottieCompositionSpec.RawRes(R.raw.lottie_success_checkmark)
                    )
                    // With default arguments the animation plays once, so progress rises from 0f
                    // to 1f and stays there.
                    val progress = animateLottieCompositionAsState(composition.value)
                    LottieAnimation(
                        composition.value,
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.FillBounds
                    )
                    // refreshAction runs once when progress first reads 1f, not on every
                    // recomposition. When refreshAction is null the finished animation just stays on
                    // screen.
                    if (progress.value == 1f && refreshAction != null) {
                        // Keyed on Unit, the effect launches once when this block first enters
                        // composition. It is cancelled only if the block or the StatusState branch
                        // leaves composition.
                        LaunchedEffect(Unit) {
                            refreshAction()
                        }
                    }
                }
            } else if (networkState is ErrorState) {
                // The error branch shows no progress indicator. fillMaxSize with FillBounds
                // stretches the animation to the whole square, possibly distorting its aspect
                // ratio.
                val composition = rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.lottie_error_checkmark)
                )
                val progress = animateLottieCompositionAsState(composition.value)
                LottieAnimation(
                    composition.value,
                    modifier = Modifier.fillMaxSize(1.0f),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillBounds
                )
                // Reading the progress subscribes this scope to the animation.
                progress.value
            }
        }
    }
}
