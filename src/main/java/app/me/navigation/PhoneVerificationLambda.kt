/*
 * Holds bottom-sheet content that hosts the phone verification navigation with UpdateMe as its
 * launch source; it keeps no state of its own.
 */
package app.me.navigation

import androidx.compose.runtime.Composable
import app.phoneverification.ui.PhoneVerificationNavHost
import app.ui.bottomsheet.BottomSheetContentScope
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

internal val PhoneVerificationLambda: @Composable BottomSheetContentScope.() -> Unit = {
    PhoneVerificationNavHost(PhoneVerificationLaunchSource.UpdateMe)
}
