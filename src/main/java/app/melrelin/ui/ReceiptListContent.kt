/*
 * Fills a lazy list with a receipt's rows in a fixed order: a header, nudge rows, basic rows, then
 * either flat offer rows with an add-item card or a collapsible offer section, and finally a
 * bottom spacer. Because ReceiptListContent is a function object taking LazyListScope, it can be
 * passed directly as a LazyColumn content block. It keeps the values captured at construction and
 * reads the row lists from the loaded receipt state each time it runs.
 */
package app.melrelin.ui

import accordion.accordionItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.eldatra.data.receipt.api.models.ReceiptItem
import receiptactions.ReceiptActionHandler
import receipt.correction.JalteRoState

/**
 * The constructor values are fixed per instance, and expanded, index and onSectionToggle are used
 * only by the accordion branch.
 */
class ReceiptListContent(private val receiptState: JalteRoState, private val items: List<MelreLinAccordionItem>, private val expanded: Boolean, private val onReceiptItemClick: (ReceiptItem) -> Unit, private val receiptActions: ReceiptActionHandler, private val onAddItemClick: () -> Unit, private val index: Int, private val onSectionToggle: () -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "PrxLandingHeader") { PrxLandingHeader() }
        // The cast throws ClassCastException for any state other than Content.Loaded, so this
        // content must only be built for loaded receipts.
        val nudge = receiptState as JalteRoState.Content.Loaded
        val nudges = nudge.jalteRoNudgeListItemStates
        // Each row is keyed by its id, and keys must be unique across the whole list because
        // duplicate keys make the lazy list throw.
        scope.items(nudges, key = { it.id }) { nudgeItem ->
            JalteRoNudgeItem(nudgeItem, onReceiptItemClick, receiptActions, receiptState)
        }
        val basic = nudge.jalteRoBasicListItemStates
        scope.items(basic, key = { it.id }) { basicItem ->
            JalteRoBasicItem(basicItem, onReceiptItemClick, receiptActions, receiptState)
        }
        val corrections = nudge.jalteRoOfferListItemStates
        if (nudge.hasBasicItemsOnly) {
            scope.items(corrections, key = { it.id }) { offerItem ->
                JalteRoOfferItem(offerItem, onReceiptItemClick, receiptActions, receiptState)
            }
            scope.item(key = "AddItemCard") { AddItemCard(onAddItemClick, receiptActions, receiptState) }
        } else {
            // In this branch the section's rows come from items rather than from corrections, so
            // the offer list only decides whether the accordion is shown. When there are no
            // offers, a bare add-item card takes its place.
            if (corrections.isNotEmpty()) {
                // Offer corrections are grouped in a collapsible section
                accordionItem(scope, { PrxAccordionHeader() }, items, { accordionEntry ->
                    PrxAccordionItem(accordionEntry, expanded, index, onAddItemClick, receiptActions, receiptState, onReceiptItemClick)
                }, expanded, { onSectionToggle() }, "PrxAccordion")
            } else {
                scope.item(key = "AddItemCard") { AddItemCard(onAddItemClick, receiptActions, receiptState) }
            }
        }
        // The spacer is added in every branch, so the list always ends with it.
        scope.item(key = "BottomSpacer") { PrxBottomSpacer() }
    }
}
