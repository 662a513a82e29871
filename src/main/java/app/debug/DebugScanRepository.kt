package app.debug

/**
 * The splash view model takes one; no member of it is called in this version.
 */
class DebugScanRepository
