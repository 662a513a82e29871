package language.selection3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.error3.ErrorContentProvider
import app.resources4.StringIds
import automation.automationId
import ui.error.ErrorScreen
import language.selection3.state.LanguageSelectionState

/**
 * Scaffold content of the language selection screen: the language list when loaded,
 * an error screen on failure and nothing otherwise.
 *
 * @property state The current [LanguageSelectionState].
 * @property onLanguageSelected Invoked with the chosen language id.
 * @property onRetry Invoked by both buttons of the error screen.
 */
class LanguageListContent(
    private val state: LanguageSelectionState,
    private val onLanguageSelected: (String) -> Unit,
    private val onRetry: () -> Unit
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Any state other than Loaded or Error renders nothing in the content area.
        when {
            state is LanguageSelectionState.Loaded -> {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .automationId("language_selection_lazy_column_id", false),
                    content = remember(state, onLanguageSelected) {
                        LanguageListBuilder(state, onLanguageSelected)
                    }
                )
            }

            state is LanguageSelectionState.Error -> {
                // Server error content with its button label replaced by the OK string; both the
                // button and the refresh action call onRetry.
                ErrorScreen(
                    errorContentProvider = ErrorContentProvider.serverError.copy(
                        button = StringIds.fetch_ok
                    ),
                    onBack = onRetry
                )
            }
        }
    }
}
