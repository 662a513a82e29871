/*
 * Provides one shared callback that does nothing when invoked.
 */
package app.social.reactions

internal val NoOpCallback: () -> Unit = {}
