/*
 * Shows a centered 48 dp spinner while, on first composition, a support ticket intent is built
 * from the request and launched for a result. Whatever result comes back then triggers
 * onBackPressed.
 */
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
import app.support2.SupportTicketRequest

@Composable
internal fun ContactSupportView(
    supportTicketRequest: SupportTicketRequest,
    supportManager: SupportManager = SupportManagerAccessor.rememberSupportManager(),
    onBackPressed: () -> Unit
) {
    val context = LocalContext.current.findActivity()
    // Any result, including a cancel, is treated as leaving support and goes back.
    val zendeskLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { onBackPressed() }
    )
    // Keyed on Unit, so the ticket launches once each time this view enters composition, not on
    // recomposition. A changed request does not relaunch it.
    LaunchedEffect(Unit) {
        LogSupportTicketEffect(
            supportManager,
            context,
            supportTicketRequest,
            zendeskLauncher
        )
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(Modifier.size(48.dp))
    }
}
