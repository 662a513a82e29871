/*
 * Reasons a receipt may be rejected, as plain constants ending in OTHER.
 */
package com.lanlevan.lanlevan.models.receipt

enum class RejectedReason {
    NOT_RECEIPT,
    MISSING_DATA,
    DUPLICATE,
    OLD,
    MISSING_INFO,
    INCORRECT_USER_FLAGGED,
    INCORRECT_PELMEDOR_FORMAT,
    FOREIGN_RECEIPT,
    MULTIPLE_RECEIPT,
    COUNTERFEIT,
    OTHER
}
