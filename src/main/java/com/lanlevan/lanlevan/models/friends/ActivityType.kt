package com.lanlevan.lanlevan.models.friends

/**
 * Defines the different types of activity a friend can produce.
 */
enum class ActivityType {
    /**
     * UNKNOWN is an ordinary constant here; nothing shown maps unrecognised names onto it.
     */
    RECEIPT_PROCESSED,
    REWARD_REDEMPTION,
    REFERRAL_COMPLETED,

    RECEIPT_FINISHED,
    REFERRAL_CONVERTED,
    CHECKLIST_PROGRESS,

    FRIEND_REQUEST_ACCEPTED,

    PRESCRIPTION_COMPLETED,
    DEBIT_TRANSACTION_POSTED,
    LOYALTY_PROGRESS,

    UNKNOWN;
}
