package app.scan.events

import app.events4.UiEvent

/** Tells the scan screen its error bottom sheet was dismissed (ScantronFragment subscribes: exit). */
class DismissErrorBottomSheetEvent : UiEvent
