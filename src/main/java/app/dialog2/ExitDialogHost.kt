/*
 * Shows one screen picked by the dialog view model's result state. The view model is resolved from
 * the current ViewModelStoreOwner. In the initial state the dialog gets the visibility value and
 * passes start and dismiss to the view model together with the host activity. Success calls onExit
 * once. The error state shows the unsupported-device screen, and its exit also calls onExit.
 */
package app.dialog2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.common.android.findActivity
import app.dialogmodel.DialogViewModel
import app.pelrara.DeviceNotSupportedScreen
import app.pelrara.ShowPelraRaDialog
import app.prompt.ResultState
import screensetup.ScreenSetup
import ui.theme.ShowContentSlot

@Composable
fun ShowExitDialog(onExit: () -> Unit) {
    // Resolve the view model from the current ViewModelStoreOwner
    val owner = p7.a_2.a()
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
    // Creation extras are the owner's default extras when it has a default factory; otherwise they
    // are the other extras value passed here.
    val viewModel = p7.b_2.a(
        DialogViewModel::class.java,
        owner,
        null,
        i7.a_2.a(owner),
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else o7.a_2.a_3.b,
    ) as DialogViewModel
    // Both values are read on each composition; state picks the branch below and exitState drives
    // the dialog.
    val state = m7.b_2.c(viewModel.resultState).value
    val exitState = m7.b_2.c(viewModel.dialogVisible).value

    ShowContentSlot(null, null) {
        ScreenSetup(false)

        val context = LocalContext.current
        // The activity can be null, and then the start and dismiss callbacks do nothing, while
        // cancel and events still reach the view model.
        val activity = context.findActivity()

        when (state) {
            is ResultState.InitialState -> {
                ShowPelraRaDialog(
                    uiState = exitState,
                    onStartAppEvents = {
                        if (activity != null) {
                            viewModel.showDialogOnActivity(activity)
                        }
                    },
                    onDismissAppEvents = {
                        if (activity != null) {
                            viewModel.dismissDialog(activity)
                        }
                    },
                    onCancel = {
                        viewModel.onCancelDialog()
                    },
                    onEvent = viewModel::onEvent,
                    onExit = { onExit() },
                )
            }

            is ResultState.SuccessState -> {
                // Runs once when the success state is reached, not on every recomposition.
                LaunchedEffect(state) {
                    onExit()
                }
            }

            is ResultState.ErrorState -> {
                DeviceNotSupportedScreen(
                    onEvent = viewModel::onEvent,
                    onExit = {
                        onExit()
                    },
                )
            }

            else -> {}
        }
    }
}
