/*
 * Models support categories as a closed set, where each carries a default analytics string that
 * can be overridden per instance.
 */
package app.support.analytics

sealed interface SupportCategory {
    val analyticsValue: String

    /**
     * Because these are data classes, two instances with different analytics strings are unequal.
     */
    data class PhoneNumberVerification(
        override val analyticsValue: String = "phone_number_verification",
    ) : SupportCategory

    data class DuplicatePhoneNumber(
        override val analyticsValue: String = "duplicate_phone_number",
    ) : SupportCategory

    data class MissingPoints(
        override val analyticsValue: String = "missing_points",
    ) : SupportCategory

    data class RejectedReceipt(
        override val analyticsValue: String = "rejected_receipt",
    ) : SupportCategory

    data class DeactivatedAccount(
        override val analyticsValue: String = "deactivated_account",
    ) : SupportCategory

    data class MerchStore(
        override val analyticsValue: String = "merch_store",
    ) : SupportCategory

    /**
     * CyneNex reports as point_deduction, not as a value that matches its class name.
     */
    data class CyneNex(
        override val analyticsValue: String = "point_deduction",
    ) : SupportCategory

    /**
     * This is the only variant with a required field, selectableCategoryTag, which has no default.
     */
    data class ContactUs(
        val selectableCategoryTag: String,
        override val analyticsValue: String = "contact_us",
    ) : SupportCategory
}
