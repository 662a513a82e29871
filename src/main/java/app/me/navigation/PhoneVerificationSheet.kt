/*
 * Supplies a sheet body that ignores its back stack entry. It shows the profile screen with the
 * given dismiss and image-picker callbacks and null as the third argument.
 */
package app.me.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.account.settings.ProfileScreen

internal class PhoneVerificationSheet(
    private val onDismiss: () -> Unit,
    private val onShowImagePicker: () -> Unit,
) {
    val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { _: NavBackStackEntry ->
        ProfileScreen(onDismiss, onShowImagePicker, null)
    }
}
