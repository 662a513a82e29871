package app.promo

/**
 * Stateless no-op handler; passed as the snap-another action when the bar shows paging controls.
 */
object NoOpPageCallback : () -> Unit
{
	override fun invoke()
	{
		// No Op
	}
}
