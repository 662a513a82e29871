/*
 * When invoked as a composable, shows FragmentNavScreen with the view's NavController and the
 * fragment's view model.
 */
package language.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.navigation3.FragmentNavScreen
import com.lanlevan.lanlevan.g11n.fragments.LanguageSelectionFragment

/** The language selection fragment's compose content, routed by the fragment's NavController. */
class LanguageSelectionContent(val view: ComposeView, val fragment: LanguageSelectionFragment) {

    @Composable
    operator fun invoke() {
        FragmentNavScreen.showScreen(
            view.findNavController(),
            fragment.viewModel,
        )
    }
}
