/*
 * Receipt fields that can be reported as missing, plus UNKNOWN.
 */
package com.lanlevan.lanlevan.models.receipt

enum class MissingField {
    STORE_NAME, PURCHASE_DATE, TOTAL_SPENT, UNKNOWN
}
