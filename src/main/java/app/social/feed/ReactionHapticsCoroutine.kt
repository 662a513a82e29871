package app.social.feed

import android.os.Build
import kotlinx.coroutines.delay

// Plays one haptic effect, waits briefly, then plays a second one.
suspend fun SocialCardViewHolder.performOnReactionHaptics() {
    context.performHapticFeedback(0, Build.VERSION.SDK_INT, true, true)
    // If the coroutine is cancelled during this wait, the second effect never plays.
    delay(600L)
    context.performHapticFeedback(5, Build.VERSION.SDK_INT, true, true)
}
