package app.rewards.quantitystepper

import androidx.compose.ui.Modifier
import com.lanlevan.lanlevan.rewards.ui.rewardsdetail.views.RewardDetailActionRef
import corrections.routes.IncreaseQuantityAction
import androidx.compose.runtime.Composer

/**
 * Restart lambda that re-runs TitledQuantityStepper with the same arguments when its scope is
 * invalidated.
 */
class TitledQuantityStepperContent(
	val content: androidx.compose.runtime.internal.ComposableLambdaImpl,
	val modifier: Modifier?,
	val quantity: Int,
	val formatter: Function1<Int, String>?,
	val onSubtractClicked: RewardDetailActionRef,
	val onAddClicked: IncreaseQuantityAction,
	val changed: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, ignored: Int) {
		// Setting bit 0 of the changed flags marks this call as a recomposition, so defaults are
		// not recomputed.
		TitledQuantityStepper(content, modifier, quantity, formatter, onSubtractClicked, onAddClicked, composer, au0.mj_2.d(changed or 1))
	}
}
