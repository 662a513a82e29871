/*
 * Treats two tab-switch requests as the same exactly when their FeedSource values are equal.
 */
package com.lanlevan.lanlevan.social.fragments

import app.home.FeedSource

object TabSwitchEqualityComparator : (FeedSource, FeedSource) -> Boolean {
    override fun invoke(old: FeedSource, new: FeedSource): Boolean {
        return old == new
    }
}
