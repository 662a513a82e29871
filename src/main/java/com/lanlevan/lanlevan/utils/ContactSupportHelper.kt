package com.lanlevan.lanlevan.utils

import analytics.AnalyticsEvent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.lanlevan.lanlevan.fetchlib.activity.BaseActivity
import com.eldatra.user.data.api.models.User
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.utils.ContactSupportHelper.ZendeskCustomField.APP_VERSION
import com.lanlevan.lanlevan.utils.ContactSupportHelper.ZendeskCustomField.Companion.createField
import com.lanlevan.lanlevan.utils.ContactSupportHelper.ZendeskCustomField.DEACTIVATED_REASON
import com.lanlevan.lanlevan.utils.ContactSupportHelper.ZendeskCustomField.DIGDOG_SEMAPHORE
import com.lanlevan.lanlevan.utils.ContactSupportHelper.ZendeskCustomField.LAST_RECEIPT_DATE
import com.lanlevan.lanlevan.utils.ContactSupportHelper.ZendeskCustomField.LAST_RECEIPT_ID
import com.lanlevan.lanlevan.utils.ContactSupportHelper.ZendeskCustomField.MOBILE_PLATFORM
import com.lanlevan.lanlevan.utils.ContactSupportHelper.ZendeskCustomField.USER_ID
import environment.isProduction
import java.util.Locale
import localization.StringProvider
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import zendesk.support.CustomField
import zendesk.support.request.RequestActivity
import zendesk.support.requestlist.RequestListActivity

object ContactSupportHelper : KoinComponent {

    //<editor-fold desc="Dependency Properties">
    private val supportService: StringProvider by inject()
    private val preferences: SharedPreferences by inject()
    private val settings: SettingsRepository by inject()
    /**
     * This is read lazily on the first email, so a settings change after that point is not picked
     * up.
     */
    private val supportEmail by lazy { settings.getString("support_email_address") }
    private val chooserTitle by lazy { supportService.getString("contact_support_intent_chooser") }

    //</editor-fold>

    /**
     * A utility method that abstracts the logic of setting up the intent
     * to send the email to the support email.
     */
    fun sendEmail(context: Context, subject: String, message: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            type = "message/rfc822"
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        try {
            // The chooser wraps the mailto intent, so the user picks the mail app and only apps
            // that handle mailto: are offered.
            context.startActivity(Intent.createChooser(intent, chooserTitle))
        } catch (activityIsMissing: ActivityNotFoundException) {
            Tracker.reportException()
            ErrorHandlingUtils.logError(activityIsMissing)
        }
    }

    //<editor-fold desc="Creating Config Extensions and Helpers">

    fun showRequestList(
        activity: BaseActivity,
        user: User,
        isDigdogInSemaphore: Boolean
    ) {
        val config = buildTicketConfig(user, isDigdogInSemaphore)
        // The contact-us button is hidden, so this screen only lists existing requests and cannot
        // start a new one.
        RequestListActivity
            .builder()
            .withContactUsButtonVisible(false)
            .show(activity, config)
    }

    /**
     * @return configuration that has custom fields, tags and subject pre-set
     * A utility method that abstracts the logic of creating a
     * RequestActivity configuration with user-specific details.
     */
    private fun buildTicketConfig(
        user: User,
        isDigdogInSemaphore: Boolean,
        additionalCustomFields: List<CustomField> = listOf(),
        additionalTags: List<String> = listOf(),
        subject: String? = null,
        receipt: RewardReceipt? = null
    ) = RequestActivity.builder()
        .withRequestSubject(
            resolveSubject(subject, receipt)
        )
        .withCustomFields(
            buildCustomFields(user, isDigdogInSemaphore, additionalCustomFields, receipt)
        ).withTags(
            buildTags(additionalTags)
        ).config()

    /**
     * @param subject to resolve
     * @param receipt relevant to the ticket to be created
     * @return resolved subject.
     */
    private fun resolveSubject(subject: String?, receipt: RewardReceipt?): String =
        subject
            ?: when (receipt) {
                // The generic subject is used only when neither a subject nor a receipt is given;
                // an explicit subject always wins.
                null -> supportService.getString("help_feedback_subject")
                else -> String.format(
                    supportService.getString("zendesk_ticket_subject_rejected_reason"),
                    receipt.rejectedReason?.name?.uppercase(Locale.US)
                        ?: supportService.getString("unknown")
                )
            }

    /**
     * @return Device and version specific details as custom fields along with any additional
     *  custom fields set from the send site.
     *  @param receipt to resolve custom fields if required
     */
    private fun buildCustomFields(
        user: User,
        isDigdogInSemaphore: Boolean,
        additionalCustomFields: List<CustomField>,
        receipt: RewardReceipt?
    ): List<CustomField> {
        // A null value becomes "Unknown" in createField, so every field here is always present
        // even with no stored receipt data.
        val customFields = mutableListOf(
            createField(MOBILE_PLATFORM, "Android"),
            createField(APP_VERSION, "2.60.1 (12017)"),
            createField(
                LAST_RECEIPT_ID,
                receipt?.id ?: preferences.getString("last_submitted_receipt_id", "Unknown")
            ),
            createField(
                LAST_RECEIPT_DATE,
                preferences.getString("last_submitted_receipt_date", "Unknown")
            ),
            createField(USER_ID, user.id),
            createField(DIGDOG_SEMAPHORE, isDigdogInSemaphore.toString()),
        )
        // This compares to false rather than using !active, so a null active flag adds no
        // deactivation field.
        if (user.active == false)
            customFields.add(createField(DEACTIVATED_REASON, user.deactivatedReason))
        // Caller fields are appended after the defaults, so they never replace a default; a
        // duplicate field ID is sent twice.
        customFields.addAll(additionalCustomFields)
        return customFields
    }

    /**
     * @param additionalTags to include in tagging the ticket
     * @return custom tags for the ticket
     */
    private fun buildTags(additionalTags: List<String>): List<String> {
        // The "Android" tag always comes first, and caller tags are added after it without
        // removing duplicates.
        val tags = mutableListOf("Android")
        tags.addAll(additionalTags)
        return tags
    }

    //</editor-fold>
    //<editor-fold desc="Start Ticket Activity">

    /**
     * Starts the Request Activity configured with the correct info required to create a ticket.
     * @param activity which will hold the request activity.
     * @param user to identify who are we helping.
     * @param additionalCustomFields to attach to the ticket.
     * @param additionalTags to attach to the ticket.
     * @param subject to serve as the title of the ticket.
     * @param receipt relevant to the ticket, if any.
     */
    fun showContactSupport(
        activity: BaseActivity,
        user: User,
        isDigdogInSemaphore: Boolean,
        additionalCustomFields: List<CustomField>,
        additionalTags: List<String>,
        subject: String?,
        receipt: RewardReceipt?
    ) {
        buildTicketConfig(
            user,
            isDigdogInSemaphore,
            additionalCustomFields,
            additionalTags,
            subject,
            receipt
        ).also {
            // The ticket config is built before the activity opens, so every field reflects the
            // state at the moment of the call.
            RequestActivity.builder()
                .show(
                    activity,
                    it
                )
            // The analytics event is posted once the support screen starts, whether or not a
            // ticket is submitted afterwards.
            EventBus.getDefault().post(AnalyticsEvent("contact_support"))
        }
    }

    //</editor-fold>

    enum class ZendeskCustomField(val prodId: Long, val sandboxId: Long) {
        MOBILE_PLATFORM(360011832654, 0),
        APP_VERSION(360011832674, 0),
        LAST_RECEIPT_ID(360011755433, 1500010711521),
        LAST_RECEIPT_DATE(360011832694, 0),
        USER_ID(360012345674, 360024734894),
        PHONE_NUMBER(360026805213, 360028689133),
        ISSUE_CATEGORY(360011834174, 360024746213),
        DIGDOG_SEMAPHORE(1500004644121, 0),
        REJECTED_RECEIPT_ID(1500010592861, 0),
        DEACTIVATED_REASON(1500013086421, 1900004784185),

        /**
         * Each entry holds two IDs, one for production and one for the sandbox, and createField
         * chooses between them.
         */
        ;

        companion object {
            /**
             * @param customField to create
             * @param value of custom field
             */
            fun createField(customField: ZendeskCustomField, value: String?) =
                CustomField(
                    if (isProduction()) customField.prodId
                    else customField.sandboxId,
                    value ?: "Unknown"
                )
        }
    }
}
