package errorhandling

/** The action an inline error view runs (retry / reload); FriendsScreenKt2's friends tab passes it. */
fun interface ErrorHandler {
    /**
     * As an operator, invoke lets holders run the action as onAction(), like a lambda.
     */
    operator fun invoke()
}
