package navigation

/** The screen's back press. */
typealias BackPressedCallback = () -> Unit
