package timing

/** Times one operation and reports it (PlayInitializerUseCase times the Playtime SDK's init). */
interface Timer {
    /** Starts the measured span now. */
    fun reset()

    /** Reports the time since [reset] under [name] with the given [category] and [label]. */
    fun track(category: String, name: String, label: String)
}
