/*
 * Holds the item being corrected (or none), the index of the tab to open first and the list of
 * tabs, with value equality, and provides a shared default.
 */
package jaltero

import app.discover.tabs.DiscoverTab
import receipt.correction.JalteRoListItemState

class ProductSelectionUiState(
    val correctingItemState: JalteRoListItemState?,
    val initialTabIndex: Int,
    val tabDataList: List<DiscoverTab>
) {
    companion object {
        @JvmField
        val DEFAULT = ProductSelectionUiState(
            correctingItemState = null,
            initialTabIndex = 0,
            tabDataList = listOf(DiscoverTab.ScanBarcodeTab, DiscoverTab.FindProductTab)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSelectionUiState) return false

        if (correctingItemState != other.correctingItemState) return false
        if (initialTabIndex != other.initialTabIndex) return false
        if (tabDataList != other.tabDataList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = correctingItemState?.hashCode() ?: 0
        result = 31 * result + initialTabIndex
        result = 31 * result + tabDataList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductSelectionUiState(correctingItemState=$correctingItemState, initialTabIndex=$initialTabIndex, tabDataList=$tabDataList)"
    }
}
