/*
 * Fills a lazy column from the loaded state: one row per language, keyed by its id with a null
 * content type, then a final device-default row.
 */
package language.selection3

import androidx.compose.foundation.lazy.LazyListScope
import language.selection3.state.LanguageSelectionState

class LanguageListBuilder(
    private val state: LanguageSelectionState,
    private val onLanguageSelected: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The cast throws unless state is Loaded; LanguageListContent builds this only for Loaded.
        val languages = (state as LanguageSelectionState.Loaded).languages

        // Language ids must be distinct, since Compose rejects duplicate keys.
        lazyColumn.items(
            count = languages.size,
            key = { index -> LanguageCodeSelector(languages[index]) },
            contentType = IndexedItemMapper(kind = 0, items = languages, delegate = NullItemKeyProvider),
            itemContent = { index ->
                LanguageItemContent(languages, state, onLanguageSelected).invoke(this, index)
            },
        )

        lazyColumn.item {
            DeviceDefaultLanguageItem(state, onLanguageSelected).invoke(this)
        }
    }
}
