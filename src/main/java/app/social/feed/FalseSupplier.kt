/*
 * A shared supplier that always returns false, used as the default getIsSelected.
 */
package app.social.feed

val FalseSupplier: () -> Boolean = { false }
