package app.social.feed

/**
 * Empty [Unit] action.
 */
val ReturnUnitAction: () -> Unit = {}
