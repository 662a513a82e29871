package app.rewards.quantitystepper

import java.text.NumberFormat

// Formats the captured quantity; the argument passed in is not used.
class QuantityFormatter(val value: Int) : Function1<Int, String> {
	/**
	 * The argument is ignored, so the text only changes when a new instance is remembered for a
	 * new quantity.
	 */
	override fun invoke(ignored: Int): String {
		return NumberFormat.getNumberInstance().format(value)
	}
}
