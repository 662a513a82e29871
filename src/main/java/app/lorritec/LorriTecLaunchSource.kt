package app.lorritec

/** Where the points hub was opened from; sent with the viewed event. */
enum class LorriTecLaunchSource {
    PROFILE;

    /**
     * The lowercased name, e.g. PROFILE gives "profile"; renaming a constant changes the sent
     * value.
     */
    fun getSource(): String = name.lowercase()
}
