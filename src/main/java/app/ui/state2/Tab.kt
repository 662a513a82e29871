/*
 * Models a screen tab as either one holding a list of items or one of two empty-state variants,
 * each with a title and an optional id.
 */
package app.ui.state2

import app.resources4.StringIds

sealed interface Tab<out S, out T> {
    val tabTitle: String
    val tabId: String?

    data class NonEmpty<out S, out T>(
        override val tabTitle: String,
        val initialItems: List<T>,
        override val tabId: String?,
    ) : Tab<S, T> {
        // This is declared in the body, so the data-class equals, hashCode and copy ignore it. A
        // copy() gets a fresh list refilled from initialItems, without any later edits.
        val items: MutableList<@UnsafeVariance T> = mutableListOf()

        init {
            items.addAll(initialItems)
        }
    }

    sealed interface EmptyStateTab<out S, out T> : Tab<S, T> {

        data class Default<out S, out T>(
            override val tabTitle: String,
            override val tabId: String?,
            val stringResId: Int = StringIds.default_tab_empty_text,
        ) : EmptyStateTab<S, T>

        data class Custom<out S, out T>(
            override val tabTitle: String,
            val emptyContent: S,
            override val tabId: String?) : EmptyStateTab<S, T>
    }
}
