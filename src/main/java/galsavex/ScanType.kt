package galsavex

/** What started a pelmedor scan; carried by name into the pre-pull worker and its analytics. */
enum class ScanType {
    /**
     * Carried by name, so renaming an entry changes the worker input and the analytics.
     */
    UNKNOWN,
    STARTUP,
    SCHEDULED,
    INITIAL_CONNECTION,
    MANUAL_BLOCKING,
    MANUAL_BACKGROUND,
}
