/*
 * Renders a personal-record banner inside an animated-visibility scope: a header with the page
 * title and back action, then a transparent Scaffold whose top bar is the background and whose
 * body is the app bar.
 */
package app.social.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.social.viewmodels.PersonalRecordTrophyState
import kotlinx.coroutines.CoroutineScope

@Composable
fun AnimatedVisibilityScope.FriendBannerTransition(
    bannerState: PersonalRecordTrophyState,
    onBack: () -> Unit,
    visibleState: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    transitionState: MutableTransitionState<Boolean>,
    onDismiss: () -> Unit,
    startPadding: Float,
    endPadding: Float,
    onBitmapLoaded: (Bitmap) -> Unit
) {
    // bannerState must be the Initial subtype, since any other value makes this cast throw
    // ClassCastException.
    PersonalRecordHeader(
        (bannerState as PersonalRecordTrophyState.Initial).personalRecordTrophyPage.title,
        onBack
    )
    Scaffold(
        topBar = {
            PersonalRecordBackground(this, visibleState, coroutineScope, transitionState, onDismiss)
        },
        backgroundColor = Color.Transparent
    ) {
        PersonalRecordAppBar(this, bannerState, onBack, startPadding, endPadding, visibleState, onBitmapLoaded)
    }
}
