/*
 * Kinds of points-earning event as plain constants with no declared JSON names, so any conversion
 * by name uses the constant names as written.
 */
package com.lanlevan.lanlevan.models.points

/**
 * Defines various types of points earned event.
 */
enum class PointsEarnedEventType {
    RECEIPT_FINISHED,
    REFERRAL_CONVERSION,
    SURVEY_COMPLETED,
    SUPPORT_AWARDED,
    PRESCRIPTION_COMPLETED,
    ECOMMERCE_CHANNEL_PROGRESS,
    LOYALTY_PROGRESS,
    DEBIT_TRANSACTION_POSTED,
    DEBIT_ACCOUNT_FUNDED,
    UNKNOWN,
    AGGREGATED_REFERRAL_CONVERSION,
    PHYSICAL_CARD_ACTIVATED
}
