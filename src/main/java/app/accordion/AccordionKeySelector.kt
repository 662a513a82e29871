package app.accordion

import accordionmodel.AccordionItem
import kotlin.jvm.internal.Lambda

/**
 * Key selector for the lazy items of an accordion section: maps each item to its
 * [AccordionItem.key].
 *
 * @see AccordionItem
 */
class AccordionKeySelector(arity: Int) : Lambda<Any?>(arity), (Int, AccordionItem) -> Any? {

    /**
     * The index is ignored, so keys must be unique across the items or the lazy list sees
     * duplicates.
     */
    override fun invoke(
        index: Int,
        item: AccordionItem
    ): Any? = item.key

    companion object {

        @JvmField
        val KEY_SELECTOR: AccordionKeySelector = AccordionKeySelector(2)
    }
}
