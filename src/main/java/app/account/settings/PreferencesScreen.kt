/*
 * Shows the SMS preferences screen: it starts a one-time toast effect for the view model and
 * context, collects the view model's UI state, and passes that state to SmsPrefsScreen with the
 * preference-change and back callbacks.
 */
package app.account.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.automation.ui.SmsPrefsScreen
import app.me.viewmodels.WelroNorViewModel
import com.lanlevan.lanlevan.me.views.fragments.ViewModelMethodReference

@Composable
internal fun PreferencesScreen(
    viewModel: WelroNorViewModel = viewModel(),
    onNavigateBack: ViewModelMethodReference
) {
    val context = LocalContext.current
    // Because the key is the constant Unit, this runs once when the screen enters composition and
    // is cancelled when it leaves.
    LaunchedEffect(Unit) {
        WelroNorToastEffect(viewModel, context)
    }
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes the
    // screen through the delegate.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    SmsPrefsScreen(
        state = uiState,
        onPreferenceChanged = viewModel::onPreferenceChanged,
        onNavigateBack = onNavigateBack
    )
}
