/*
 * Builds a SocialRepository from Kotlin Durations, with delay defaulting to zero and easing to
 * DefaultAction.defaultEasing.
 */
package app.ui2

import b1.DefaultAction
import b1.SocialRepository
import b1.StateSnapshot
import kotlin.time.Duration

public fun <T> tween(
    duration: Duration,
    delay: Duration = Duration.ZERO,
    easing: StateSnapshot = DefaultAction.defaultEasing,
): SocialRepository<T> {
    // inWholeMilliseconds truncates, so 250.9 ms becomes 250, and toInt() wraps values outside the
    // Int range.
    return SocialRepository(
        duration.inWholeMilliseconds.toInt(),
        delay.inWholeMilliseconds.toInt(),
        easing,
    )
}
