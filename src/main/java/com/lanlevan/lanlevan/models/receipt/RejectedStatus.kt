/*
 * Serializable set of reasons a receipt can carry when it is rejected.
 */
package com.lanlevan.lanlevan.models.receipt

import java.io.Serializable

enum class RejectedStatus: Serializable {
    BAD_IMAGE,
    NOT_RECEIPT,
    MISSING_DATA,
    DUPLICATE,
    OLD,
    MISSING_INFO,
    OTHER;
}
