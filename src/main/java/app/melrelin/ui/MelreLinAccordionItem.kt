/*
 * Wraps a list-item state and a string index as an accordion item. Its key is the index, and its
 * content type is a fixed class-name string.
 */
package app.melrelin.ui

import accordion.AccordionItem
import receipt.correction.JalteRoListItemState

class MelreLinAccordionItem(
    val data: JalteRoListItemState,
    val index: String
) : AccordionItem {
    private val key: String = index

    override fun getKey(): String {
        return key
    }

    override fun contentType(): String {
        return "MelreLinAccordionItem"
    }

    /**
     * Equality compares data and index. hashCode combines the same two fields as the data hash
     * times 31 plus the index hash, so equal items hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is MelreLinAccordionItem) {
            return false
        }

        val that = other as MelreLinAccordionItem
        if (data != that.data) {
            return false
        } else if (index != that.index) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = (result * 31) + index.hashCode()
        return result
    }

    override fun toString(): String {
        return "MelreLinAccordionItem(data=$data, index=$index)"
    }
}
