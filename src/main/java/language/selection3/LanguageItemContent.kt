package language.selection3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.settings.checklist.CheckListItem
import com.lanlevan.lanlevan.g11n.datamodels.Language
import language.selection3.state.LanguageSelectionState

/**
 * Row content for a single language of the list, checked when its id equals the selected code.
 *
 * @property languages The languages shown in the list.
 * @property state Loaded selection state holding the selected code.
 * @property onLanguageSelected Invoked with the language id when a row is clicked.
 */
class LanguageItemContent(
    private val languages: List<Language>,
    private val state: LanguageSelectionState,
    private val onLanguageSelected: (String) -> Unit
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // index comes from the lazy list and must stay below languages.size, or this throws.
        val language = languages[index]
        // Throws unless the state is Loaded. Exactly one row matches when the selected code equals
        // a language id; with a blank code, none does.
        val isChecked = (language.id == (state as LanguageSelectionState.Loaded).selectedCode)

        // Built anew on each recomposition; kind 0 requires the non-null callback, which it has
        // here.
        val onClick = LanguageSelectCallback(
            kind = 0,
            callback = onLanguageSelected,
            target = language
        )

        // Shows the translated name first and the language's own name below it.
        CheckListItem(
            text = language.nameTranslated,
            checked = isChecked,
            subtitle = language.name,
            onSelected = onClick
        )
    }
}
