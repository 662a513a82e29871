package app.onboarding4

import androidx.compose.runtime.Composer
import app.core.StackTraceDeduper

/**
 * Restart block that runs [CloudsBackground] again when its scope is invalidated.
 */
class OffsetLambda(
	val flags: Int,
	val startPadding: Float,
	val endPadding: Float,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// Bit 0 is forced on so the restarted call recomposes its content rather than skipping it.
		val forcedFlags = StackTraceDeduper.spreadBits(flags or 1)
		CloudsBackground(startPadding, endPadding, composer, forcedFlags)
	}
}
