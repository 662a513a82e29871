/*
 * Refreshes the smart-carousel discover section when the stored receipt date falls outside a lapse
 * window read from remote config, and records each detected receipt date in shared preferences as
 * "MM-dd-yyyy". invoke reads the stored date before overwriting it, so each check compares against
 * the previous receipt, not the current one. getCarouselState and the two date checks read the
 * same preference key and share one parse-and-compare chain.
 */
package discover.refresh

import android.content.SharedPreferences
import app.collection.DiscoverSection
import app.collection.UserStatus
import app.logging.Logger2
import app.ui.util.putString2
import app.ui.util.remove2
import carousels.SmartCarouselsSemaphore
import com.lanlevan.lanlevan.core.remoteconfig.defs.longs.DaysUntilLapsedUser
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import remote.flow.currentLong
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import semaphores.isEnabled

class RefreshCarouselIfNotActiveUseCase(
  private val sharedPreferences: SharedPreferences,
  override val remoteConfig: RemoteConfig,
  override val semaphores: SemaphoreRepository,
  private val refreshDiscover: RefreshDiscoverUseCase,
) : RemoteConfigProvider, PromptSemaphoreProvider {

  // Refreshes the smart carousels unless the last processed receipt date is still active, then stores the given date.
  suspend operator fun invoke(detectedDate: LocalDate) {
    // Returning here also skips the write below, so no date is recorded while the semaphore is
    // disabled.
    if (!isEnabled(SmartCarouselsSemaphore)) return

    val lastProcessedDate = sharedPreferences.getString("last_processed_receipt_date", null)

    if (!isLastProcessedActive(lastProcessedDate, detectedDate)) {
      refreshDiscover(userStatus = getCarouselState(true), elements = setOf(DiscoverSection.SMART_CAROUSELS))
    }
    // This pattern must match the one used for parsing, or every later read fails and the user
    // counts as not active.
    val detectedDateFormatted = detectedDate.format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))
    sharedPreferences.putString2("last_processed_receipt_date", detectedDateFormatted)
  }

  /** Logout: forgets the last processed receipt date. */
  fun clearLastProcessedReceiptDate() = sharedPreferences.remove2("last_processed_receipt_date")

  /**
   * true forces ACTIVE; false or null checks the stored date against today and gives null, not a
   * lapsed status, when it is not active.
   */
  suspend fun getCarouselState(override: Boolean?): UserStatus? = when (override) {
    true -> UserStatus.ACTIVE
    else -> {
      val today = LocalDate.now()
      if (isLastProcessedActive(sharedPreferences.getString("last_processed_receipt_date", null), today)) UserStatus.ACTIVE else null
    }
  }

  /**
   * A missing string gives false, and so does an unparseable one, which is logged first.
   */
  suspend fun isLastProcessedActive(latestProcessed: String?, today: LocalDate): Boolean {
    return latestProcessed?.let {
      val lastActiveDate = try {
        LocalDate.parse(latestProcessed, DateTimeFormatter.ofPattern("MM-dd-yyyy"))
      } catch (e: DateTimeParseException) {
        Logger2.log("DateTimeParseException: ${e.message}")
        null
      }
      isKnownActiveDate(lastActiveDate, today)
    } ?: false
  }

  suspend fun isKnownActiveDate(activeDate: LocalDate?, today: LocalDate): Boolean {
    // The comparison is strict: with a 30-day window, a date 29 days before today counts as
    // active, but a date exactly 30 days before does not.
    return activeDate?.isAfter(today.minusDays(DaysUntilLapsedUser.currentLong()))
      ?: false
  }
}
