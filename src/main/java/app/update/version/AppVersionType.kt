package app.update.version

/** Kind of update the server asks for in an app_version event; UNKNOWN for a type this build doesn't know. */
enum class AppVersionType {
    /**
     * Stands for any type name this build doesn't recognise.
     */
    UNKNOWN,
    SUGGEST_UPGRADE,
    FORCE_UPGRADE,
}
