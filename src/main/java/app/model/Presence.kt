package app.model

/** Something whose stored secret may be there or not (a provider credential, a password pair). */
interface Presence {
    /**
     * Each implementation decides what counts as there, as ApiCredential treats blank as absent.
     */
    val isPresent: Boolean
}
