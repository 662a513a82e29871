/*
 * Holds each support ticket field's numeric Zendesk id for production and for the sandbox, and
 * builds a CustomField carrying the id for the current environment.
 */
package com.lanlevan.lanlevan.utils

import environment.AppEnvironment
import zendesk.support.CustomField

enum class ZendeskCustomField(
    val prodId: Long,
    val sandboxId: Long
) {
    /**
     * Several fields have 0 as their sandbox id; outside production that 0 is passed through
     * unchanged.
     */
    MOBILE_PLATFORM(360011832654, 0),
    APP_VERSION(360011832674, 0),
    LAST_RECEIPT_ID(360011755433, 1500010711521),
    LAST_RECEIPT_DATE(360011832694, 0),
    USER_ID(360012345674, 360024734894),
    PHONE_NUMBER(360026805213, 360028689133),
    ISSUE_CATEGORY(360011834174, 1500010711541),
    DIGDOG_SEMAPHORE(1500004644121, 0),
    REJECTED_RECEIPT_ID(1500010592861, 0),
    DEACTIVATED_REASON(1500013086421, 1900004784185);

    companion object {
        /**
         * Helper method to build a Zendesk CustomField with the id for the current environment
         */
        fun createCustomField(customField: ZendeskCustomField, value: String?) = CustomField(
            if (AppEnvironment.isProduction()) customField.prodId else customField.sandboxId,
            value ?: "Unknown"
        )
    }
}
