package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import referral2.SingletonMarker

/** Runs [onSuccess] once each time the submission state turns to redeemed (SingletonMarker.Bare). */
@Composable
fun SubmissionStateEffect(state: SingletonMarker, onSuccess: () -> Unit) {
    LaunchedEffect(state) {
        if (state is SingletonMarker.Bare) onSuccess()
    }
}
