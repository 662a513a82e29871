package scan

/** The receipt recognizer version a scan went through, reported with receipt analytics. */
enum class FocrVersion {
    /**
     * The only entry, so every reported scan reads V3.
     */
    V3,
}
