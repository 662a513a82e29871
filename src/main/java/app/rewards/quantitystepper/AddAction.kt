/*
 * Calls onAdd only while quantity is below 100, so adding at 100 or above does nothing.
 */
package app.rewards.quantitystepper

import corrections.routes.IncreaseQuantityAction

class AddAction(val quantity: Int, val onAdd: IncreaseQuantityAction) : Function0<Unit> {
	val maximum: Int = 100

	override fun invoke() {
		if (quantity < maximum) {
			onAdd.invoke()
		}
	}
}
