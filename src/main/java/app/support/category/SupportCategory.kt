/*
 * Defines the closed set of support ticket categories, each giving a display name, tags, analytics
 * data (entry point plus category data) and custom fields. The base class builds allFields from
 * two fields taken from the analytics values, followed by each subtype's own selected fields.
 * Subtypes add a receipt id, offer id, phone number or category tag, or nothing at all. The
 * missing-points variants add one more step: they drop null-valued fields before handing the list
 * to the base class.
 */
package app.support.category

import app.support.analytics.SupportCategory as SupportCategoryData
import app.support.analytics.SupportTicketAnalyticsData
import app.support2.SupportTicketCategory
import com.lanlevan.lanlevan.support.helpcenter.models.SupportTicketEntryPoint
import zendesk.support.CustomField

sealed class SupportCategory(
    override val name: String,
    override val tags: List<String>,
    override val ticketAnalytics: SupportTicketAnalyticsData,
    private val selectedFields: List<CustomField> = emptyList(),
) : SupportTicketCategory {
    /**
     * Order is fixed: entry point field, category field, then selectedFields. For example,
     * RejectedReceiptCategory ends up with three fields: entry point, category and receipt id.
     */
    override val allFields: List<CustomField> = listOf(
        SupportTicketField.create(field = SupportTicketField.MOBILE_ENTRY_POINT, ticketAnalytics.entryPoint.analyticsValue),
        SupportTicketField.create(field = SupportTicketField.MOBILE_CATEGORY, ticketAnalytics.categoryData.analyticsValue),
    ) + selectedFields

    /**
     * The null filter runs over the subtype's own fields as well as the receipt id field, so a
     * subtype field without a value is dropped too.
     */
    sealed class MissingPointsCategory(
        name: String,
        ticketAnalytics: SupportTicketAnalyticsData,
        receiptId: String?,
        selectedFields: List<CustomField>,
    ) : SupportCategory(
        name,
        listOf("missing_points"),
        ticketAnalytics,
        // fields without a value (e.g. no receipt id) are left out
        selectedFields = (listOf(
            SupportTicketField.create(field = SupportTicketField.USER_SELECTED_RECEIPT_ID, receiptId),
        ) + selectedFields).filter { it.valueObject != null },
    ) {
        // Entry point is offer details; carries the offer id field alongside the optional receipt
        // id.
        data class MissingPointsOfferCategory(
            val offerId: String,
            val receiptId: String?,
        ) : MissingPointsCategory(
            "Missing Points (Offer)",
            SupportTicketAnalyticsData(
                SupportTicketEntryPoint.OFFER_DETAILS,
                SupportCategoryData.MissingPoints(),
            ),
            receiptId,
            listOf(SupportTicketField.create(field = SupportTicketField.USER_SELECTED_OFFER_ID, offerId)),
        )

        // The "missing_points" key appears in the analytics data, the SELECTED_CATEGORY field and
        // the inherited tag; with receiptId null, allFields has three fields.
        data class MissingPointsContactUsCategory(
            val receiptId: String?,
        ) : MissingPointsCategory(
            "Contact - Missing Points",
            SupportTicketAnalyticsData(
                SupportTicketEntryPoint.CONTACT_US,
                SupportCategoryData.ContactUs("missing_points"),
            ),
            receiptId,
            listOf(SupportTicketField.create(field = SupportTicketField.SELECTED_CATEGORY, "missing_points")),
        )
    }

    /**
     * Name and tags derive from the reason: rejectedReason "Blurry" gives name "Rejected Receipt:
     * Blurry" and tags "rejected_receipt", "blurry".
     */
    data class RejectedReceiptCategory(
        val receiptId: String,
        val rejectedReason: String,
    ) : SupportCategory(
        "Rejected Receipt: $rejectedReason",
        listOf("rejected_receipt", rejectedReason.lowercase()),
        SupportTicketAnalyticsData(
            SupportTicketEntryPoint.RECEIPT_DETAILS,
            SupportCategoryData.RejectedReceipt(),
        ),
        listOf(SupportTicketField.create(field = SupportTicketField.USER_SELECTED_RECEIPT_ID, receiptId)),
    )

    /**
     * No selected fields, so allFields holds only the two analytics fields.
     */
    data object CyneNexCategory : SupportCategory(
        "Point Deduction Review",
        listOf("cf_points_deducted"),
        SupportTicketAnalyticsData(
            SupportTicketEntryPoint.POINTS_HUB,
            SupportCategoryData.CyneNex(),
        ),
    )

    data object DeactivatedAccountCategory : SupportCategory(
        name = "Deactivated Account",
        tags = listOf("deactivated_account"),
        ticketAnalytics = SupportTicketAnalyticsData(SupportTicketEntryPoint.REWARDS, SupportCategoryData.DeactivatedAccount()),
    )

    /**
     * Unlike most categories, the caller supplies the entry point. The analyticsKey is title-cased
     * into the name ("signup" gives "Phone Number Verification Help - Signup") and is also added
     * as the second tag.
     */
    data class PhoneVerificationCategory(
        val entryPoint: SupportTicketEntryPoint,
        val analyticsKey: String,
        val phoneNumber: String,
    ) : SupportCategory(
        "Phone Number Verification Help - ${analyticsKey.replaceFirstChar { it.titlecase() }}",
        listOf("phone_verification", analyticsKey),
        SupportTicketAnalyticsData(entryPoint, SupportCategoryData.PhoneNumberVerification()),
        listOf(SupportTicketField.create(field = SupportTicketField.PHONE_NUMBER, phoneNumber)),
    )

    /**
     * Shares the phone_verification tag with PhoneVerificationCategory, but the entry point is
     * always SIGNUP.
     */
    data class DuplicatePhoneNumberCategory(
        val phoneNumber: String,
    ) : SupportCategory(
        "Duplicate Account - SSO PNS",
        listOf("phone_verification"),
        SupportTicketAnalyticsData(SupportTicketEntryPoint.SIGNUP, SupportCategoryData.DuplicatePhoneNumber()),
        listOf(SupportTicketField.create(field = SupportTicketField.PHONE_NUMBER, phoneNumber)),
    )

    /**
     * categoryTag serves as the only tag, the ContactUs analytics key and the SELECTED_CATEGORY
     * value; caller-supplied fields follow it. For example, categoryName "Rewards" gives "Contact
     * - Rewards".
     */
    data class ContactUsCategory(
        val categoryName: String,
        val categoryTag: String,
        val entryPoint: SupportTicketEntryPoint,
        val selectedDataItemFields: List<CustomField>,
    ) : SupportCategory(
        name = "Contact - $categoryName",
        tags = listOf(categoryTag),
        ticketAnalytics = SupportTicketAnalyticsData(entryPoint, SupportCategoryData.ContactUs(categoryTag)),
        selectedFields = listOf(SupportTicketField.create(field = SupportTicketField.SELECTED_CATEGORY, categoryTag)) + selectedDataItemFields,
    )

    /**
     * Two tags and no selected fields, so allFields has only the analytics pair.
     */
    data object MerchStoreCategory : SupportCategory(
        "Merch Store",
        listOf("rewards_redemption", "fetch_merch"),
        SupportTicketAnalyticsData(
            SupportTicketEntryPoint.REWARDS,
            SupportCategoryData.MerchStore(),
        ),
    )

}
