/*
 * Kinds of social activity, covering receipts, rewards, referrals, friends, fraud and clubs, plus
 * UNKNOWN.
 */
package com.lanlevan.lanlevan.models.social

enum class ActivityType {
    RECEIPT_PROCESSED,
    REWARD_REDEMPTION,
    REFERRAL_COMPLETED,
    RECEIPT_FINISHED,
    REFERRAL_CONVERTED,
    FRIEND_REQUEST_ACCEPTED,
    PRESCRIPTION_COMPLETED,
    DEBIT_TRANSACTION_POSTED,
    LOYALTY_PROGRESS,
    FRAUD_COUNTERFEIT,
    JOINED_CLUB,
    UNKNOWN;
}
