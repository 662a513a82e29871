package language.selection

import androidx.compose.ui.platform.ComposeView
import com.lanlevan.lanlevan.g11n.fragments.LanguageSelectionFragment
import ea.c1_2
import app.navigation3.FragmentNavScreen
import y1.k_2

/**
 * Composable content that shows the fragment's navigation screen, passing the host view through
 * c1_2.a and the fragment's viewModel.
 */
class LanguageSelectionContent(val view: ComposeView, val fragment: LanguageSelectionFragment) :
    Function2<k_2, Int, Unit> {

    override fun invoke(composer: k_2, changed: Int) {
        // When only the "unchanged" bit pattern is set and the composer can skip, the body is
        // skipped instead of recomposed.
        if ((changed and 11) == 2 && composer.j()) {
            composer.G()
        } else {
            FragmentNavScreen.showScreen(
                c1_2.a(view),
                fragment.viewModel,
                composer,
                72
            )
        }
    }
}
