package sparks

/** Where the user stands in the sparks introduction. */
enum class SparksTutorialUserState {
    /**
     * The only entry, so valueOf with any other name throws IllegalArgumentException.
     */
    COMPLETE,
}
