/*
 * Shows the friend-request sheet flow in Compose by choosing what to draw from the subtype of
 * FriendRequestBottomSheetState. FriendRequestScreen picks one of four outputs: the sheet content,
 * a cancel dialog, a reject dialog, or a spinner. Each confirmation dialog runs its action and
 * then onClose. Dismissing a dialog or pressing back calls onCancelConfirmation instead.
 */
package app.friends.request

import dialog.showAlertDialog
import app.social.state.FriendRequestBottomSheetState
import loading.spinner
import resources.R
import app.ui.error.SheetLayout
import strings.stringResource
import theme.appShapes
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun RequestScaffold(
	screen: FriendRequestBottomSheetState.SheetState,
	onCancelRequestTapped: () -> Unit,
	onRejectRequestTapped: () -> Unit,
	acceptRequest: () -> Unit,
	sendRequest: () -> Unit,
	nudgeFriend: () -> Unit,
	onClose: () -> Unit,
) {
	Surface(shape = appShapes().sheet) {
		SheetLayout(onDismiss = onClose) {
			FriendRequestSheetContent(
				screen,
				nudgeFriend,
				onCancelRequestTapped,
				acceptRequest,
				onRejectRequestTapped,
				sendRequest,
			)
		}
	}
}

@Composable
fun CancelRequestDialog(
	onConfirm: () -> Unit,
	onCancelConfirmation: () -> Unit,
) {
	val goBack = stringResource(R.string.cancel_request_dialog_go_back_button)
	val confirm = stringResource(R.string.cancel_request_dialog_confirm_button)

	// Keying remember on the callback keeps the same lambda across recompositions and builds a new
	// one only when the caller passes a new callback. Dismiss and back share the same outcome.
	val onDismiss = remember(onCancelConfirmation) {
		{
			onCancelConfirmation()
		}
	}
	val onBack = remember(onCancelConfirmation) {
		{
			onCancelConfirmation()
		}
	}
	val onConfirmClick = remember(onConfirm) {
		{
			onConfirm()
		}
	}
	showAlertDialog(
		dialogTitle = { Text(stringResource(R.string.cancel_request_dialog_title)) },
		dialogText = { Text(stringResource(R.string.cancel_request_dialog_description)) },
		onDismiss = onDismiss,
		onBack = onBack,
		onConfirm = onConfirmClick,
		cancelButtonText = goBack,
		confirmButtonText = confirm,
	)
}

@Composable
fun FriendRequestScreen(
	uiState: FriendRequestBottomSheetState,
	onCancelRequestTapped: () -> Unit,
	onRejectRequestTapped: () -> Unit,
	acceptRequest: () -> Unit,
	rejectRequest: () -> Unit,
	sendRequest: () -> Unit,
	nudgeFriend: () -> Unit,
	cancelRequest: () -> Unit,
	onCancelConfirmation: () -> Unit,
	onClose: () -> Unit,
) {
	// Any state subtype not matched below falls to else and draws nothing.
	when (uiState) {
		is FriendRequestBottomSheetState.SheetState -> {
			RequestScaffold(
				screen = uiState,
				onCancelRequestTapped = onCancelRequestTapped,
				onRejectRequestTapped = onRejectRequestTapped,
				acceptRequest = acceptRequest,
				sendRequest = sendRequest,
				nudgeFriend = nudgeFriend,
				onClose = onClose,
			)
		}

		is FriendRequestBottomSheetState.CancelConfirmation -> {
			// cancelRequest runs before onClose, so the cancel is issued while the sheet is still
			// open. The lambda is rebuilt when either callback changes.
			val onConfirm = remember(cancelRequest, onClose) {
				{
					cancelRequest()
					onClose()
				}
			}
			CancelRequestDialog(onConfirm, onCancelConfirmation)
		}

		is FriendRequestBottomSheetState.RejectConfirmation -> {
			// The reject path keeps the same order: the reject is issued first, then the sheet
			// closes.
			val onConfirm = remember(rejectRequest, onClose) {
				{
					rejectRequest()
					onClose()
				}
			}
			SocialConfirmationDialog(onConfirm, onCancelConfirmation)
		}

		is FriendRequestBottomSheetState.ShowSpinner -> {
			// This state shows only the spinner, with no close or dismiss handler.
			spinner()
		}

		else -> Unit
	}
}

@Composable
fun SocialConfirmationDialog(
	onConfirm: () -> Unit,
	onCancelConfirmation: () -> Unit,
) {
	val cancel = stringResource(R.string.social_confirmation_dialog_cancel_button)
	val confirm = stringResource(R.string.social_confirmation_dialog_confirm_button)

	val onDismiss = remember(onCancelConfirmation) {
		{
			onCancelConfirmation()
		}
	}
	val onBack = remember(onCancelConfirmation) {
		{
			onCancelConfirmation()
		}
	}
	val onConfirmClick = remember(onConfirm) {
		{
			onConfirm()
		}
	}
	showAlertDialog(
		dialogTitle = { Text(stringResource(R.string.social_confirmation_dialog_title)) },
		dialogText = { Text(stringResource(R.string.social_confirmation_dialog_description)) },
		onDismiss = onDismiss,
		onBack = onBack,
		onConfirm = onConfirmClick,
		cancelButtonText = cancel,
		confirmButtonText = confirm,
	)
}
