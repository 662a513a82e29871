/*
 * Enumerates twelve event kinds as constants; ordinal and name follow declaration, so reordering
 * or renaming them changes those values.
 */
package com.lanlevan.lanlevan.models.eltanix

enum class OneEventType {
    APPLICATION_APPROVED,
    APPLICATION_DENIED,
    APPLICATION_MANUAL_REVIEW_REQUIRED,
    APPLICATION_STARTED,
    PHYSICAL_CARD_ACTIVATED,
    LOGIN_CREATED,
    ACCOUNT_FUNDING_INITIATED,
    ACCOUNT_FUNDING_REVERSED,
    CARD_FIRST_SWIPED,
    CARD_TRANSACTION_POSTED,
    CARD_HOLD_CREATED,
    ACCOUNT_LINKING
}
