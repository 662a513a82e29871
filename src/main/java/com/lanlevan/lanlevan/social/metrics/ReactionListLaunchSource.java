/*
 * Enumerates two fixed launch sources as constants, with no fields or methods.
 */
package com.lanlevan.lanlevan.social.metrics;

public enum ReactionListLaunchSource {
    DEEPLINK,
    FEED
}
