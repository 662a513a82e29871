/*
 * Application states shared by the eligibility and application response models.
 */
package com.lanlevan.lanlevan.models.eltanix

enum class EltaNixEligibilityStatus {
    APPROVED,
    PENDING,
    DENIED,
    NOT_APPLIED,
    IN_REVIEW
}
