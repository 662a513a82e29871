/*
 * Renders a full-width snackbar host with 16dp horizontal and 24dp bottom padding, whose content
 * is built from the ProfileEditState passed in at construction.
 */
package app.automation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import account.link.ProfileEditState
import app.boost.ui.HostStateSnackbar

internal class  MeBottomSection(
    private val state: ProfileEditState,
){
    /**
     * Declared as operator invoke, so callers write section(snackbarHostState) inside a
     * composition; the caller owns the SnackbarHostState.
     */
    @Composable
    operator fun invoke(
        snackbarHostState: SnackbarHostState
    ){
        HostStateSnackbar.render(
            snackbarHostState = snackbarHostState,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp),
            snackbarHost = ComposableWrapperHelp(
                state = state
            )
        )
    }
}
