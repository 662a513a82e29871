/*
 * Builds the receipt detail action bar as one Row, with a leading slot chosen by the snap
 * indicator state and a trailing Done button. ReceiptDetailScreen and PagedReceiptDetailContent
 * both delegate to ReceiptDetailActions, and each fills the callbacks it does not take with fixed
 * objects. A Single state may show a snap-another button with the camera icon. A Multi state shows
 * paging controls for its current and total page.
 */
package app.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.button.IconLabeledButton
import app.button.LabeledButton
import app.resources4.StringIds
import automation.automationId
import designtokens.DesignTokensHolder
import receiptdetail.animation.SnapIndicator
import ui.strings.LocaleStrings

/**
 * Serves callers that handle only done and snap-another. The paging callbacks are fixed to
 * NoOpAction and NoOpCallback, so paging controls shown for a Multi state receive those objects.
 */
@Composable
fun ReceiptDetailScreen(
	state: SnapIndicator.Visible,
	modifier: Modifier = Modifier,
	onDone: () -> Unit,
	onSnapAnother: () -> Unit,
) = ReceiptDetailActions(
	state = state,
	modifier = modifier,
	onDone = onDone,
	onSnapAnother = onSnapAnother,
	onNextPage = NoOpAction,
	onPreviousPage = NoOpCallback,
)

@Composable
fun ReceiptDetailActions(
	state: SnapIndicator.Visible,
	modifier: Modifier = Modifier,
	onDone: () -> Unit,
	onSnapAnother: () -> Unit,
	onNextPage: () -> Unit,
	onPreviousPage: () -> Unit,
)
{
	// Because clickable comes before padding, the click-swallowing area covers the padded edges
	// too. The shadow and background share one shape that is rounded only at the top corners. The
	// bottom padding is 16 dp, against 12 dp on the other sides.
	Row(
		modifier = modifier
			// Swallows clicks so they don't reach the content behind the bar
			.clickable(
				interactionSource = remember { MutableInteractionSource() },
				indication = null,
				onClick = {},
			)
			.fillMaxWidth()
			.shadow(
				elevation = 10.dp,
				shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
			)
			.background(
				color = DesignTokensHolder.designTokensLazy.current.background.fill,
				shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
			)
			.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp),
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		// For Single with showSnapAnother false, the leading slot stays empty, so Done is the only
		// weighted child and takes the full width. Otherwise both children have weight 1f and
		// split what is left after the padding and the 8 dp gap. For example, a 360 dp row leaves
		// 336 dp, then 328 dp, so each child gets 164 dp.
		when (state)
		{
			is SnapIndicator.Visible.Single ->
				if (state.showSnapAnother) IconLabeledButton(
					modifier = Modifier
						.weight(1f)
						.automationId("receipt_details_snap_another"),
					label = LocaleStrings.quantityStringResource(
						id = StringIds.snap_another_button,
					),
					onClick = onSnapAnother,
					icon = cameraIconLambda,
				)

			is SnapIndicator.Visible.Multi -> PagingControls(
				currentPage = state.currentPage,
				totalPages = state.totalPages,
				modifier = Modifier.weight(1f),
				onNextPage = onNextPage,
				onPreviousPage = onPreviousPage,
			)
		}

		// Done is rendered in every state, always last and with weight 1f, so it stays on the
		// trailing side.
		LabeledButton(
			modifier = Modifier
				.weight(1f)
				.automationId("receipt_details_done"),
			label = LocaleStrings.quantityStringResource(
				id = StringIds.receipt_detail_physical_receipt_button_for_next_page
			),
			onClick = onDone,
		)
	}
}

/**
 * Accepts only a Multi state, so the when always takes the paging branch. The snap-another
 * callback is filled with NoOpPageCallback and never reaches a button.
 */
@Composable
fun PagedReceiptDetailContent(
	state: SnapIndicator.Visible.Multi,
	modifier: Modifier = Modifier,
	onDone: () -> Unit,
	onNextPage: () -> Unit,
	onPreviousPage: () -> Unit,
) = ReceiptDetailActions(
	state = state,
	modifier = modifier,
	onDone = onDone,
	onSnapAnother = NoOpPageCallback,
	onNextPage = onNextPage,
	onPreviousPage = onPreviousPage,
)
