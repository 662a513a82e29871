package processing

/** Processing progress of a submission; values the app does not know parse as PROCESSING. */
enum class ProgressStatus {
    /**
     * The sole constant, so every parsed status maps to it.
     */
    PROCESSING
}
