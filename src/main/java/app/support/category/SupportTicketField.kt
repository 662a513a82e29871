package app.support.category

import zendesk.support.CustomField

/**
 * The Zendesk ticket fields the app fills in, by field id. The ids are the production ids of
 * com.lanlevan.lanlevan.utils.ZendeskCustomField; the fields that enum lacks have no id in the
 * tree (null: Zendesk files their values under no field).
 */
enum class SupportTicketField(val id: Long?) {
    /**
     * These ids are above the Int range, so the literals are Long.
     */
    MOBILE_PLATFORM(360011832654),
    APP_VERSION(360011832674),
    LAST_RECEIPT_ID(360011755433),
    USER_ID(360012345674),
    PHONE_NUMBER(360026805213),
    DEACTIVATED_REASON(1500013086421),
    /**
     * A null id is passed to CustomField unchanged; only these entries have no id.
     */
    MOBILE_ENTRY_POINT(null),
    MOBILE_CATEGORY(null),
    SELECTED_CATEGORY(null),
    USER_SELECTED_OFFER_ID(null),
    USER_SELECTED_RECEIPT_ID(null),
    SEMAPHORES(null),
    PELMEDOR_EMAIL_STATE(null);

    companion object {
        /** The ticket value [value] under [field]; a null value stays null, for callers that drop empty fields. */
        fun create(field: SupportTicketField, value: String?): CustomField = CustomField(field.id, value)
    }
}
