/*
 * Works as a function object that fills a LazyListScope for a loaded correction state. invoke adds
 * entries in a fixed order: a header block, a divider, one row per receipt item each followed by a
 * divider, and then the bottom spacer. For example, three items give 1 + 1 + 3 + 1 = 6 lazy
 * entries. Row clicks for replacing an item go to onReplaceItem, and the add button goes to
 * onAddItem.
 */
package app.melrelin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.melvibex.labeledChip
import app.productui.JalteRoListItem
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import app.offers.ui2.ReceiptActionCallback
import app.pointicon.TextComponent
import automation.automationId
import designtokens.DesignTokensHolder
import receipt.correction.JalteRoState
import corrections.routes.ReplaceItemReference

/**
 * Builds required lazy column items for given [JalteRoState]
 * */
internal class JalteRoListBuilder(
    private val onAddItem: ReceiptActionCallback,
    private val state: JalteRoState,
    private val onReplaceItem: ReplaceItemReference
) : (LazyListScope) -> Unit {
    /**
     * Runs inside the LazyColumn content block, so it is called again whenever that content is
     * rebuilt.
     */
    override operator fun invoke(
        lazyColumn: LazyListScope
    ) {
        // Title, subtitle and the add-item chip share one lazy entry, so they scroll as one block
        // with 16dp horizontal padding.
        lazyColumn.item {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextComponent(
                    text = stringResource(id = StringIds.correct_receipt_title),
                    modifier = Modifier.automationId(tagsAsResourceId = "receipt_correction_title"),
                    textAlign = TextAlign.Start,
                    style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.title
                )

                BonesLocals.bonesSpacing.TextGap()

                TextComponent(
                    text = stringResource(id = StringIds.correct_receipt_subtitle),
                    modifier = Modifier.automationId(tagsAsResourceId = "receipt_correction_sub_title"),
                    textAlign = TextAlign.Start,
                    style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.body,
                    color = DesignTokensHolder.localDesignTokens.current.text.subtitle()
                )

                BonesLocals.bonesSpacing.SectionGap()

                // The chip fills the width and calls onAddItem on click. The automation tag
                // identifies it for UI tests.
                labeledChip(
                    modifier = Modifier
                        .fillMaxWidth()
                        .automationId(tagsAsResourceId = "add_new_item"),
                    label = stringResource(id = StringIds.correct_receipt_add_item_button),
                    onClick = onAddItem
                )

                BonesLocals.bonesSpacing.SectionGap()
            }
        }

        // The divider sits between the header block and the first receipt row.
        lazyColumn.item(content = CorrectionItemLambdas.topSpacer)

        // Precondition: the state must be JalteRoState.Loaded.Success. Any other state throws
        // ClassCastException when the list is built.
        val itemStates = (state as JalteRoState.Loaded.Success).jalteRoListItemStates
        // No key is given, so Compose identifies each row by its position in itemStates.
        lazyColumn.items(itemStates) { receiptUiItem ->
            JalteRoListItem(
                itemState = receiptUiItem,
                onReplaceItem = { onReplaceItem.invoke(receiptUiItem.receiptItem) }
            )
            // Every row, including the last, is followed by its own divider.
            Divider(color = DesignTokensHolder.localDesignTokens.current.stroke.divider())
        }

        // The bottom spacer is always the final entry, even when itemStates is empty.
        lazyColumn.item(content = CorrectionItemLambdas.bottomSpacer)
    }
}
