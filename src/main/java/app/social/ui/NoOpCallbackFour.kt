/*
 * Callback that does nothing; ActivityFeedScreen's default for onSyncClick.
 */
package app.social.ui

internal object NoOpCallbackFour : () -> Unit { override fun invoke() = Unit }
