package app.strings

/** The app's strings by resource id, as the time formatters ask for them (the localization manager holds them). */
interface StringRepository {
    /**
     * The plain string for resource [id], with no formatting applied.
     */
    fun getString(id: Int): String

    /** The plural string [id] for [quantity], formatted with [formatArgs]. */
    fun getQuantityString(formatArgs: Array<out Any>, id: Int, quantity: Int): String
}
