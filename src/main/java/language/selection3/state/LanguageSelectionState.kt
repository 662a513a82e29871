package language.selection3.state

import com.lanlevan.lanlevan.g11n.datamodels.Language

/**
 * The language selection screen's state: loading, no public language to offer, an error, or the
 * offered languages with the selected language's code (blank: the device default).
 */
sealed interface LanguageSelectionState {
    data object Loading : LanguageSelectionState

    data object Empty : LanguageSelectionState

    data object Error : LanguageSelectionState

    /**
     * Holds both the list and the selection, so the screen renders from a single value.
     */
    data class Loaded(
        val selectedCode: String,
        val languages: List<Language>,
    ) : LanguageSelectionState
}
