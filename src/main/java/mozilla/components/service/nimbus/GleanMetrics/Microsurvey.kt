/*
 * Declares five Glean event metrics for microsurvey interactions, each paired with a data class
 * holding its optional extra values. Each metric is built lazily the first time its public
 * property is read, through a private lazy holder, so no EventMetricType exists until code reads
 * that property. Each metric lists the extra keys it accepts. The matching extras class's
 * toExtraRecord turns its non-null fields into a map keyed by those same strings, so the two sets
 * of keys must stay in step.
 */
package mozilla.components.service.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType

object Microsurvey {
  /**
   * Kotlin's lazy with no mode argument is synchronized, so concurrent first reads build this
   * metric only once. The metric goes to the events ping, and its stored data lasts for a ping's
   * lifetime.
   */
  private val confirmationShownDelegate = lazy { EventMetricType<ConfirmationShownExtra>(
    CommonMetricData(
      category = "microsurvey",
      name = "confirmation_shown",
      sendInPings = listOf("events"),
      lifetime = Lifetime.PING,
      disabled = false
    ),

    listOf("survey_id")
  ) }

  private val dismissButtonTappedDelegate = lazy { EventMetricType<DismissButtonTappedExtra>(
    CommonMetricData(
      category = "microsurvey",
      name = "dismiss_button_tapped",
      sendInPings = listOf("events"),
      lifetime = Lifetime.PING,
      disabled = false
    ),

    listOf("survey_id")
  ) }

  private val privacyNoticeTappedDelegate = lazy { EventMetricType<PrivacyNoticeTappedExtra>(
    CommonMetricData(
      category = "microsurvey",
      name = "privacy_notice_tapped",
      sendInPings = listOf("events"),
      lifetime = Lifetime.PING,
      disabled = false
    ),

    listOf("survey_id")
  ) }

  private val shownDelegate = lazy { EventMetricType<ShownExtra>(
    CommonMetricData(
      category = "microsurvey",
      name = "shown",
      sendInPings = listOf("events"),
      lifetime = Lifetime.PING,
      disabled = false
    ),

    listOf("survey_id")
  ) }

  /**
   * This is the only event here that allows two extra keys, and their spelling must match the keys
   * written by SubmitButtonTappedExtra.toExtraRecord.
   */
  private val submitButtonTappedDelegate = lazy { EventMetricType<SubmitButtonTappedExtra>(
    CommonMetricData(
      category = "microsurvey",
      name = "submit_button_tapped",
      sendInPings = listOf("events"),
      lifetime = Lifetime.PING,
      disabled = false
    ),

    listOf("survey_id", "user_selection")
  ) }

  /**
   * Sets the JVM getter name to confirmationShown() instead of getConfirmationShown(), so Java
   * callers use the same name as Kotlin; the other properties follow this pattern.
   */
  @get:JvmName("confirmationShown")
  val confirmationShown: EventMetricType<ConfirmationShownExtra> by confirmationShownDelegate

  @get:JvmName("dismissButtonTapped")
  val dismissButtonTapped: EventMetricType<DismissButtonTappedExtra> by dismissButtonTappedDelegate

  @get:JvmName("privacyNoticeTapped")
  val privacyNoticeTapped: EventMetricType<PrivacyNoticeTappedExtra> by privacyNoticeTappedDelegate

  /**
   * Microsurvey shown event.
   */
  @get:JvmName("shown")
  val shown: EventMetricType<ShownExtra> by shownDelegate

  @get:JvmName("submitButtonTapped")
  val submitButtonTapped: EventMetricType<SubmitButtonTappedExtra> by submitButtonTappedDelegate

  /**
   * Extra keys for the confirmation_shown event.
   */
  data class ConfirmationShownExtra(
    val surveyId: String? = null
  ) : EventExtras {
    /**
     * A null surveyId leaves the key out of the map entirely, so ConfirmationShownExtra() yields
     * an empty map.
     */
    override fun toExtraRecord(): MutableMap<String, String> {  
      val map = mutableMapOf<String, String>()
      surveyId?.let { map["survey_id"] = it }

      return map
    }
  }

  /**
   * Extra keys for the dismiss_button_tapped event.
   */
  data class DismissButtonTappedExtra(
    val surveyId: String? = null
  ) : EventExtras {
    override fun toExtraRecord(): MutableMap<String, String> {  
      val map = mutableMapOf<String, String>()
      surveyId?.let { map["survey_id"] = it }

      return map
    }
  }

  /**
   * Extra keys for the privacy_notice_tapped event.
   */
  data class PrivacyNoticeTappedExtra(
    val surveyId: String? = null
  ) : EventExtras {
    override fun toExtraRecord(): MutableMap<String, String> {  
      val map = mutableMapOf<String, String>()
      surveyId?.let { map["survey_id"] = it }

      return map
    }
  }

  /**
   * Extra keys for the shown event.
   */
  data class ShownExtra(
    val surveyId: String? = null
  ) : EventExtras {
    override fun toExtraRecord(): MutableMap<String, String> {  
      val map = mutableMapOf<String, String>()
      surveyId?.let { map["survey_id"] = it }

      return map
    }
  }

  /**
   * Extra keys for the submit_button_tapped event.
   */
  data class SubmitButtonTappedExtra(
    val surveyId: String? = null,
    val userSelection: String? = null
  ) : EventExtras {
    /**
     * Each field is checked on its own: SubmitButtonTappedExtra(surveyId = "s1") gives
     * {survey_id=s1} with no user_selection entry, while setting both fields gives two entries.
     */
    override fun toExtraRecord(): MutableMap<String, String> {  
      val map = mutableMapOf<String, String>()
      surveyId?.let { map["survey_id"] = it }
      userSelection?.let { map["user_selection"] = it }

      return map
    }
  }
}
