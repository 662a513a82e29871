/*
 * Calls onSubtract only when quantity is above 1, so the quantity never goes below 1.
 */
package app.rewards.quantitystepper

class SubtractAction(val quantity: Int, val onSubtract: () -> Unit) : Function0<Unit> {
	val minimum: Int = 1

	override fun invoke() {
		if (quantity > minimum) {
			onSubtract.invoke()
		}
	}
}
