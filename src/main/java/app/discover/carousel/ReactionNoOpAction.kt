/*
 * Reaction handler that does nothing, for places needing a callback.
 */
package app.discover.carousel

import app.badge.FeedRow

internal val ReactionNoOpAction: (FeedRow.ReactionRow) -> Unit = {}
