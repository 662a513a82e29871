/*
 * Returns a suspend InputScope block that runs detectGesture, calling onCollected from its
 * callback.
 */
package app.rewards.detail2

import app.gestures.detectGesture
import app.input.InputScope

fun DiscoverScreenEffect(onCollected: () -> Unit): suspend InputScope.() -> Unit = {
    detectGesture { onCollected() }
}
