package licenses

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import licensesmodel.LicensesViewModel
import app.licenses.LicensesScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import oss.libraries.License
import oss.libraries.Scm

/**
 * The open source licences screen (the Me host's OssLibraries route) over its view model.
 * licensesui.LicensesScreen (nowhere) is app.licenses.LicensesScreen (same parameters); the click parameters'
 * types (onboarding.DefaultAction, app.onboarding2.MultiActionLambda: other-version lambda classes) are the function types the
 * screen takes.
 */
@Composable
fun LicensesScreen(
    viewModel: LicensesViewModel = hiltViewModel(),
    topBar: @Composable () -> Unit,
    onViewLicense: (License) -> Unit,
    onViewSource: (Scm) -> Unit

) {
    // Collected with lifecycle awareness, so state updates stop while the screen is not at least
    // started and recomposition resumes with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()

    LicensesScreen(
        state,
        onViewLicense,
        onViewSource,
        topBar
    )
}
