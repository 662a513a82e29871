/*
 * Describes what the friend-request bottom sheet should do: hide or dismiss it, show a spinner
 * with text, or display one of four relationship variants that share the same details.
 */
package app.social.state

sealed interface FriendRequestBottomSheetState {
    sealed class SheetAction : FriendRequestBottomSheetState {
        object HideSheet : SheetAction()

        object DismissSheet : SheetAction()
    }

    data class ShowSpinner(val text: String) : FriendRequestBottomSheetState

    /**
     * Common parent of the four variants, so callers can read sheetDetails without checking which
     * variant they hold.
     */
    sealed interface SheetState: FriendRequestBottomSheetState {
        val sheetDetails: FriendRequestBottomSheetDetails
    }

    data class IncomingRequestBottomSheetState(
        override val sheetDetails: FriendRequestBottomSheetDetails
    ) : SheetState

    data class NoRelationBottomSheetState(
        override val sheetDetails: FriendRequestBottomSheetDetails
    ) : SheetState

    data class PendingRequestBottomSheetState(
        override val sheetDetails: FriendRequestBottomSheetDetails
    ) : SheetState

    data class OtherBottomSheetState(
        override val sheetDetails: FriendRequestBottomSheetDetails
    ) : SheetState
}
