package annotations

/**
 * Marks a class as a plain data model of the server's JSON; it has no behaviour of its own.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class DataModel
