package app.helpcenter4

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.common.android.findActivity
import app.di3.SupportManagerAccessor
import app.support.zendesk.SupportManager

/**
 * The help center's my tickets page (SupportNavGraphContent's MyTicketsPage destination): opens the user's support tickets
 * (SupportManager's my tickets screen, through MySupportTicketsEffect) once, showing only a spinner meanwhile; when the
 * tickets screen returns, the page goes back.
 *
 * Written (exists nowhere; as ContactSupportView hands the ticket to its screen).
 */
@Composable
internal fun HelpCenterDetailScreen(
    modifier: Modifier? = null,
    onBack: () -> Unit,
    supportManager: SupportManager = SupportManagerAccessor.rememberSupportManager(),
) {
    // The activity and the launcher both go to the effect that opens the tickets screen.
    val activity = LocalContext.current.findActivity()
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { onBack() }
    )
    // Keyed on Unit: the tickets open once per visit of the page.
    LaunchedEffect(Unit) {
        MySupportTicketsEffect(supportManager, activity, launcher).invoke(this)
    }
    Box(
        modifier = (modifier ?: Modifier).fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(Modifier.size(48.dp))
    }
}
