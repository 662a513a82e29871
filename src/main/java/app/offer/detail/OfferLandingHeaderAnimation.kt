package app.offer.detail

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.offers.detail.OfferDetailUiState

/**
 * Zooms the header back to its resting size, or, while a video ad is visible, zooms it out
 * and then reports the unlock id of the offer.
 */
suspend fun OfferLandingHeaderAnimation(
    animatedZoomOpacity: Animatable<Float, AnimationVector1D>,
    offerDetail: OfferDetailUiState,
    isVideoVisible: MutableState<Boolean>,
    onVideoAdsPressed: (String) -> Unit,
) {
    // On the first run, or on an offer without a video ad, the ratio is animated to its resting
    // value and nothing is reported.
    if (!isVideoVisible.value) {
        animatedZoomOpacity.animateTo(
            targetValue = 1.0563381f,
            animationSpec = tween(
                durationMillis = 150,
                easing = FastOutSlowInEasing,
            ),
        )
        // Runs with the default spring; the value is already at its target after the tween above.
        animatedZoomOpacity.animateTo(targetValue = 1.0563381f)
        return
    }

    val result = animatedZoomOpacity.animateTo(
        targetValue = .4f,
        animationSpec = tween(
            durationMillis = 150,
            easing = LinearOutSlowInEasing,
        ),
    )
    // Stop when the zoom-out has no finish time
    if (result.endState.finishedTimeNanos == Long.MIN_VALUE) {
        return
    }

    animatedZoomOpacity.animateTo(targetValue = .4f)
    // Reports nothing when the offer has no coin image or no unlock id.
    offerDetail.offer.coinImage?.unlockId?.let {
        onVideoAdsPressed(it)
    }
}
