package language.selection3

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import language.selection3.state.LanguageSelectionState

/**
 * Language selection screen: an app bar with a title and a navigation action above
 * the [LanguageListContent].
 *
 * @param state The [LanguageSelectionState] used to drive the content area state.
 * @param index String resource id of the app bar title.
 * @param onRetry Invoked by the app bar's navigation action and by the error screen.
 * @param onLanguageSelected Callback invoked when a language item is selected.
 */
@Composable
fun LanguageSelectionScreen(
    state: LanguageSelectionState,
    index: Int,
    onRetry: () -> Unit,
    onLanguageSelected: (String) -> Unit,
) {
    // The app bar's navigation action and the error screen buttons share onRetry. paddingValues is
    // passed on to the content but not applied to the list.
    Scaffold(
        topBar = {
            DismissibleContentLambda(
                onClick = onRetry,
                textResId = index
            ).invoke()
        },
        content = { paddingValues ->
            LanguageListContent(
                state = state,
                onLanguageSelected = onLanguageSelected,
                onRetry = onRetry
            ).invoke(paddingValues)
        }
    )
}
