package app.rewards.quantitystepper

import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailActionRef

/**
 * Click handler that forwards a subtract only above the minimum.
 */
class SubtractAction(val quantity: Int, val onSubtract: RewardDetailActionRef) : Function0<Unit> {
	val minimum: Int = 1

	override fun invoke() {
		// At quantity 1 nothing happens, so the quantity never drops below 1.
		if (quantity > minimum) {
			onSubtract.invoke()
		}
	}
}
