/*
 * Turns a user's account details, device facts and app semaphores into Zendesk ticket metadata,
 * then either opens Zendesk's request screens or files a ticket directly.
 * buildZendeskTicketCustomFields and buildTags supply the subject, fields and tags.
 * buildZendeskConfig applies them to the request UI builder, and the show and intent paths use
 * that result. The description-based overload puts the same helpers into a CreateRequest and sends
 * it through the request provider. Each ticket path reports a SentFeedbackEvent once it has an
 * activity and user. Opening the ticket list stores a last-viewed timestamp in user-scoped
 * preferences, which clearLastViewed removes.
 */
package app.support.zendesk

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import app.support.category.SupportTicketField
import com.eldatra.user.data.api.models.User
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import app.coroutines2.resumeIfActive
import app.diagnostics.ErrorReporter
import app.pelmedor.state.PelmedorEmailState
import app.infra.CoroutineContextProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.listeners.ResultListener
import localization.LocalizationManager
import app.logging.Logger2
import prefs.wrap.UserScopedSharedPreferences
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import userapi.UserRepository
import semaphores.SemaphoreRepository
import app.support.category.SupportCategory
import app.support2.SupportTicketRequest
import app.ui.util.putLong2
import java.util.Date
import zendesk.configurations.Configuration
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support
import zendesk.support.request.RequestConfiguration
import zendesk.support.requestlist.RequestListConfiguration

class SupportManager internal constructor(
  private val zendeskSupport: Support,
  private val zendeskRequestUiBuilder: RequestConfiguration.Builder,
  private val zendeskRequestListUiBuilder: RequestListConfiguration.Builder,
  private val semaphores: SemaphoreRepository,
  private val sharedPreferences: SharedPreferences,
  private val localizationManager: LocalizationManager,
  internal val userPreferences: UserScopedSharedPreferences,
  private val errorHandling: ErrorReporter,
  private val getPelmedorAccountStateZendeskField: PelmedorEmailState,
  private val userRepository: UserRepository,
  private val analytics: ResultListener,
  private val coroutineContextProvider: CoroutineContextProvider,
  override val remoteConfig: RemoteConfig
) : RemoteConfigProvider {

  /**
   * Tags always begin with "android". The deactivation reason follows only when it is non-blank,
   * then the caller's tags, with null treated as empty. Duplicates are kept. Example: reason
   * "fraud" and tags ["billing"] give ["android", "fraud", "billing"].
   */
  private fun buildTags(user: User, tags: List<String>?): ArrayList<String> {
    val request2Tags = arrayListOf("android")

    val deactivatedReason = user.deactivatedReason
    if (!deactivatedReason.isNullOrBlank()) {
      request2Tags.add(deactivatedReason)
    }

    request2Tags.addAll(tags.orEmpty())
    return request2Tags
  }

  /**
   * Stores epoch milliseconds of the given date, which defaults to now, under the same key that
   * clearLastViewed removes.
   */
  private fun saveLastViewedDate(lastViewedDate: Date = Date()) {
    val currentDate = lastViewedDate.time
    userPreferences.putLong2("help_center_my_tickets_last_viewed", currentDate)
  }

  /** Forgets when My Tickets was last viewed, so no ticket counts as updated since. */
  internal fun clearLastViewed() {
    // apply queues the removal and returns without waiting for the write to disk.
    userPreferences.edit().remove("help_center_my_tickets_last_viewed").apply()
  }

  /**
   * Fields come out in a fixed order: platform, app version, last receipt id, Pelmedor email
   * state, semaphores, the caller's fields, user id, then the deactivation reason for inactive
   * users. The receipt id is null if none was ever saved.
   */
  suspend fun buildZendeskTicketCustomFields(
    user: User,
    additionalCustomFields: List<CustomField>
  ): List<CustomField> {
    val customFields = arrayListOf(
      SupportTicketField.create(SupportTicketField.MOBILE_PLATFORM, "Android"),
      SupportTicketField.create(SupportTicketField.APP_VERSION, "3.77.0 (69863)"),
      SupportTicketField.create(
        SupportTicketField.LAST_RECEIPT_ID,
        sharedPreferences.getString("last_submitted_receipt_id", null)
      )
    )

    customFields.add(getPelmedorAccountStateZendeskField.fetchEmailState())

    // Add Current App Semaphores
    val semaphoreString = mutableListOf<String>()

    // Only the exact lowercase "true" or "false" parse. "true" keeps just the name and "false"
    // drops the entry. Null, "TRUE" and any other value become "name:value". Example: {b:"true",
    // a:"3", c:"false"} ends up as "a:3\nb".
    semaphores.loadSemaphores()?.forEach { (name, value) ->
      val parsedValue = value?.toBooleanStrictOrNull()
      when {
        parsedValue == true -> {
          semaphoreString.add(name)
        }
        parsedValue == false -> {
          // Does nothing if semaphore is false.
        }
        else -> {
          semaphoreString.add("$name:$value")
        }
      }
    }

    // Sorting fixes the order whatever the order of loadSemaphores. If it returns null, the field
    // is still sent with an empty string.
    customFields.add(
      SupportTicketField.create(
        SupportTicketField.SEMAPHORES,
        semaphoreString.sorted().joinToString("\n")
      )
    )

    customFields.addAll(additionalCustomFields)
    val userIdCustomFields = arrayListOf(SupportTicketField.create(SupportTicketField.USER_ID, user.id))

    // If the user is not active, attach their deactivation reason
    if (user.active == false) {
      userIdCustomFields.add(SupportTicketField.create(SupportTicketField.DEACTIVATED_REASON, user.deactivatedReason))
    }
    customFields.addAll(userIdCustomFields)

    return customFields
  }

  suspend fun generateMyZendeskTicketsIntent(
    activity: Activity?
  ): Intent = withContext(coroutineContextProvider.main()) {
    requireNotNull(activity) {
      "Attempted to generate Zendesk ticket on null activity"
    }

    // The view time is recorded when the intent is built, even if the caller never starts it.
    saveLastViewedDate()
    val requestUi = zendeskRequestUiBuilder
      .config()

    zendeskRequestListUiBuilder
      .withContactUsButtonVisible(false)
      .intent(activity, requestUi)
  }

  suspend fun generateZendeskTicket(
    activity: Activity?,
    user: User,
    category: SupportCategory
  ) {
    // A null activity returns with no analytics event and no UI.
    if (activity == null) return
    analytics.onFinished(SentFeedbackEvent(category))
    val requestUi = buildZendeskConfig(user, category)

    zendeskRequestUiBuilder.show(activity, requestUi)
  }

  suspend fun generateZendeskTicket(
    activity: Activity?,
    category: SupportTicketRequest
  ) {
    if (activity == null) return
    // A user missing from the database also ends the call with no event.
    val user = userRepository.getUserFromDb() ?: return
    val categoryParam = category.category
    analytics.onFinished(SentFeedbackEvent(categoryParam))
    val requestUi =  buildZendeskConfig(user, category.category)

    zendeskRequestUiBuilder.show(activity, requestUi)
  }

  suspend fun generateZendeskTicket(
    category: SupportCategory,
    description: String
  ): Boolean {
    // With no stored user the call returns false before any analytics or network work.
    val user = userRepository.getUserFromDb() ?: return false

    analytics.onFinished(SentFeedbackEvent(category))

    val request1 = CreateRequest().apply {
      subject = category.name
        ?: localizationManager.getString("help_feedback_subject")
      this.description = description
      customFields = buildZendeskTicketCustomFields(user, category.allFields)
      tags = buildTags(user, category.tags)
    }

    // With no provider, the event has already been reported but no ticket is sent and the result
    // is false.
    val requestProvider: RequestProvider = zendeskSupport.provider()?.requestProvider() ?: run {
      return false
    }

    // Turns Zendesk's callback into a suspend result: true on success, false after logging and
    // reporting the error response.
    return suspendCancellableCoroutine<Boolean> { continuation ->
      requestProvider.createRequest(request1, object : ZendeskCallback<Request>() {
        override fun onSuccess(createRequest: Request) {
          continuation.resumeIfActive(true)
        }

        override fun onError(errorResponse: ErrorResponse) {
          Logger2.log("Zendesk ticket generation error: $errorResponse")
          errorHandling.reportZendeskError(errorResponse)
          continuation.resumeIfActive(false)
        }
      })
    }
  }

  suspend fun generateZendeskTicketIntent(
    activity: Activity?,
    category: SupportTicketRequest
  ): Intent = withContext(coroutineContextProvider.io()) {
    // The user lookup runs first, so a missing user throws even when the activity is also null.
    // Both failures throw IllegalArgumentException instead of returning.
    val user = userRepository.getUserFromDb() ?: throw IllegalArgumentException("Null user attempted to generate support ticket.")

    requireNotNull(activity) {
      "Attempted to generate Zendesk ticket on null activity"
    }

    analytics.onFinished(SentFeedbackEvent(category.category))

    val c = category.category

    val requestUi = buildZendeskConfig(user, c)

    val requestUiBuilder = zendeskRequestUiBuilder.intent(activity, requestUi)
    requestUiBuilder
  }

  /**
   * The category name is the subject, or the localized "help_feedback_subject" string if the name
   * is null. Fields and tags come from the same user and category, and the resulting Configuration
   * is passed to show or intent.
   */
  suspend fun buildZendeskConfig(
    user: User,
    category: SupportCategory
  ): Configuration {
    return zendeskRequestUiBuilder.withRequestSubject(
      category.name ?: localizationManager.getString("help_feedback_subject")
    ).withCustomFields(
      buildZendeskTicketCustomFields(user, category.allFields)
    ).withTags(
      buildTags(user, category.tags)
    ).config()
  }
}
