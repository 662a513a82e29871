package navigation

/** A screen's back navigation, as its host hands it in. */
typealias NavigateBack = () -> Unit
