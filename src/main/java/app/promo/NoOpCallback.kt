/*
 * A shared () -> Unit object whose call has no effect.
 */
package app.promo

object NoOpCallback : () -> Unit
{
	override fun invoke()
	{
		// NO-OP
	}
}
