package app.dailyreward.game

import progress.ProgressState

/**
 * Shared no-argument callback: forwards to a wrapped callback, or computes a progress factor.
 */
class CallbackLambda(
    val target: Any?,
    val variant: Int,
) : () -> Any? {
    /**
     * Variants 0 and 1 behave the same: both call the wrapped callback and discard its result.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                (target as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                (target as Function0<*>).invoke()
                return Unit
            }
            else -> {
                val progress = target as ProgressState
                // Completion fraction clamped to [0, 1], shifted into [1, 2].
                return (progress.currentValue() / progress.maxValue()).coerceIn(0.0f, 1.0f) + 1.0f
            }
        }
    }
}
