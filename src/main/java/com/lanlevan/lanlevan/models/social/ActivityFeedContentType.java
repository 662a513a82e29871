/*
 * Declares three feed content kinds, ACTIVITY_FEED, OFFER and UNKNOWN, with no behavior attached.
 */
package com.lanlevan.lanlevan.models.social;

public enum ActivityFeedContentType {
    ACTIVITY_FEED,
    OFFER,
    UNKNOWN
}
