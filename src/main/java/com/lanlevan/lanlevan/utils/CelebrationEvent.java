package com.lanlevan.lanlevan.utils;

/**
 * Enum of eight constants naming occasions such as finished receipts, reward redemptions and
 * completed checklists.
 */
public enum CelebrationEvent {
    FINISHED_RECEIPT,
    FINISHED_RECEIPT_MANUAL_CELEBRATION,
    REWARD_REDEMPTION,
    CHECKLIST_TASK_GROUP_COMPLETE,
    CHECKLIST_COMPLETE,
    MEREDITH_MAGAZINE_SUBSCRIPTION,
    HUGGIES_MILESTONE,
    ELTANIX_MILESTONE
}
