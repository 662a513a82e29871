/*
 * Closed set of five entry-point constants, UNKNOWN among them, used to tag FAQ analytics.
 */
package com.eldatra.support.data.faq.analytics;

public enum FAQEntryPoint {
    HELP_CENTER,
    REWARD_MERCH,
    DELAYED_REDEMPTION,
    DIGITAL_SCAN,
    UNKNOWN
}
