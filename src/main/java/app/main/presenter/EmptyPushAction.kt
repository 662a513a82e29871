package app.main.presenter

/** No-op handler for a push action. */
class EmptyPushAction {
    /**
     * Used where a push action needs no handling, so the caller can still invoke something.
     */
    operator fun invoke() {
        /* Intentional no-op */
    }
}
