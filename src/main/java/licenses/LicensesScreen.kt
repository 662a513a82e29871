package licenses

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import licensesmodel.LicensesViewModel
import licensesui.LicensesScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import onboarding.DefaultAction
import app.onboarding2.MultiActionLambda

@Composable
fun LicensesScreen(
    viewModel: LicensesViewModel = hiltViewModel(),
    topBar: @Composable () -> Unit,
    onViewLicense: DefaultAction,
    onViewSource: MultiActionLambda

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
