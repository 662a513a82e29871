/*
 * Defines a shared lambda that takes no arguments and does nothing when invoked.
 */
package app.promo

val NoOpAction: () -> Unit = {}
