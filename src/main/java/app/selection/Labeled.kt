package app.selection

/** The e-receipt scan session id: [getLabel] starts a new session and returns its id, [id] is the current one. */
interface Labeled {
    val id: String

    /**
     * This is not a plain getter: each call starts a new session, so call it once per scan.
     */
    fun getLabel(): String
}
