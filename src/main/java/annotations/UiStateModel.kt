package annotations

/**
 * Marks a class as the state model a screen renders; it has no behaviour of its own.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class UiStateModel
