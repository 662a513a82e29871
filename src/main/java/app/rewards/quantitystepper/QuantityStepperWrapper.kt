package app.rewards.quantitystepper

import androidx.compose.ui.Modifier
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailActionRef
import corrections.routes.IncreaseQuantityAction
import androidx.compose.runtime.Composer

/**
 * Restart lambda that re-runs QuantityStepper with the stored arguments.
 */
class QuantityStepperWrapper(
	val modifier: Modifier?,
	val quantity: Int,
	val formatter: Function1<Int, String>?,
	val onSubtractClicked: RewardDetailActionRef,
	val onAddClicked: IncreaseQuantityAction,
	val changed: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, ignored: Int) {
		// Setting bit 0 marks the call as a recomposition so the stored modifier is kept.
		QuantityStepper(modifier, quantity, formatter, onSubtractClicked, onAddClicked, composer, au0.mj_2.d(changed or 1))
	}
}
