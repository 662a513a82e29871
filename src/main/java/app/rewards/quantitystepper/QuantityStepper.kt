/*
 * Draws a quantity stepper: a fixed-width row with a minus button, the formatted quantity and a
 * plus button, which TitledQuantityStepper can place after a title. Clicks go through
 * SubtractAction and AddAction, which call the caller's callbacks only while the quantity is
 * inside 1..100. The caller owns the quantity and must pass a new value back in for the number
 * shown to change.
 */
package app.rewards.quantitystepper

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import corrections.routes.IncreaseQuantityAction

// Row with the title followed by the quantity stepper.
@Composable
fun TitledQuantityStepper(
	title: @Composable RowScope.() -> Unit,
	modifier: Modifier?,
	quantity: Int,
	formatter: Function1<Int, String>?,
	onSubtractClicked: () -> Unit,
	onAddClicked: IncreaseQuantityAction
) {
	// The default formatter is remembered per quantity
	val formatter2 = formatter ?: remember(quantity) { QuantityFormatter(quantity) }
	// With no modifier the plain Modifier is used, and SpaceBetween spreads the title's content
	// and the stepper across the row.
	Row(
		modifier = modifier ?: Modifier,
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically
	) {
		title()
		// The stepper gets no modifier here, so it always keeps its default 148 dp width.
		QuantityStepper(null, quantity, formatter2, onSubtractClicked, onAddClicked)
	}
}

// Bordered icon button showing the given icon with its content description.
@Composable
fun LabeledIconButton(
	icon: ImageVector,
	contentDescription: String?,
	onClick: () -> Unit
) {
	// The circular outline and fill come from the current Material color scheme.
	IconButton(
		onClick = onClick,
		modifier = Modifier
			.border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), CircleShape)
			.background(MaterialTheme.colorScheme.background, CircleShape)
	) {
		Icon(icon, contentDescription = contentDescription, tint = MaterialTheme.colorScheme.onBackground)
	}
}

// Row with subtract and add buttons around the formatted quantity, kept within 1..100.
@Composable
fun QuantityStepper(
	modifier: Modifier?,
	quantity: Int,
	formatter: Function1<Int, String>?,
	onSubtractClicked: () -> Unit,
	onAddClicked: IncreaseQuantityAction
) {
	Row(
		modifier = (modifier ?: Modifier).width(148.dp),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically
	) {
		// Remembered on quantity and callback, so a new action holding the current quantity for
		// the lower-bound check is built whenever either one changes.
		val subtract = remember(quantity, onSubtractClicked) { SubtractAction(quantity, onSubtractClicked) }
		LabeledIconButton(Icons.Filled.Remove, stringResource(StringIds.subtract), subtract)
		// With no formatter, the quantity uses the default locale's number format, so 1000 shows
		// as "1,000" in an English locale.
		Text(
			(formatter ?: QuantityFormatter(quantity)).invoke(quantity),
			modifier = Modifier.padding(horizontal = 4.dp),
			style = MaterialTheme.typography.labelLarge
		)
		// Rebuilt for the same reasons as the subtract action, so the check against 100 always
		// sees the quantity now on screen.
		val add = remember(quantity, onAddClicked) { AddAction(quantity, onAddClicked) }
		LabeledIconButton(Icons.Filled.Add, stringResource(StringIds.add), add)
	}
}
