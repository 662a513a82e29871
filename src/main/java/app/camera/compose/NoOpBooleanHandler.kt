package app.camera.compose

/**
 * Handler that ignores the boolean it receives.
 */
internal val NoOpBooleanHandler: (Boolean) -> Unit = {}
