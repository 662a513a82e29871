/*
 * Shared callback that accepts a string and ignores it, returning Unit.
 */
package app.offer2

val NoOpStringLambda = { _: String -> Unit }
