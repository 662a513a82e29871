package app.list

import app.events4.UiEvent

/** Posted when a bottom sheet is cancelled or closed (BaseBottomSheetFragment.onCancel, ClickDelegate). */
class CloseBottomSheetEvent : UiEvent
